package com.evlaza.backend;

import static com.evlaza.backend.BackendServer.map;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The backend stand-in's Google and Facebook sign-in and the IM token. The sign-in services can't
 * be had: a service's token is one that issueToken handed out for an identity there, and each
 * identity gets its own account, without a phone, on first use. Any other token is refused.
 */
public class SocialSignInEndpoints {

    private final Map<String, String> mIdentities = new HashMap<>();

    SocialSignInEndpoints(BackendServer server) {
        server.on("POST", "/tokens/google", call -> signIn(server, "google", call.params.get("google_id_token")));
        server.on("POST", "/tokens/facebook", call -> signIn(server, "facebook", call.params.get("fb_token")));
        server.on("POST", "/im/tokens", call -> {
            BackendServer.Account caller = call.caller();
            return map("uid", caller.uid, "token", "im-" + caller.uid + "-" + UUID.randomUUID());
        });
    }

    /** The token that the service's SDK gives the app once this identity has signed in there. */
    public synchronized String issueToken(String service, String identity) {
        String token = service + "-" + UUID.randomUUID();
        mIdentities.put(token, service + ":" + identity);
        return token;
    }

    private synchronized Object signIn(BackendServer server, String service, String token) throws BackendServer.Refusal {
        String identity = mIdentities.get(token);
        if (identity == null || !identity.startsWith(service + ":")) {
            throw new BackendServer.Refusal(401, "invalid " + service + " token");
        }
        BackendServer.Account account = server.account(identity);
        account.profile.remove("phone");
        return server.self(account);
    }
}
