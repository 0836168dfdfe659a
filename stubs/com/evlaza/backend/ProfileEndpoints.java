package com.evlaza.backend;

import static com.evlaza.backend.BackendServer.map;

import com.evlaza.backend.BackendServer.Account;
import com.evlaza.backend.BackendServer.Refusal;

/**
 * The stand-in's endpoints for a user's own profile and for finding others: profile edits, the
 * search by id or phone, and using a friend's invite code, which marks the account as invited.
 * Friend requests are KotlinScreensEndpoints'.
 */
class ProfileEndpoints {

    ProfileEndpoints(BackendServer server) {
        server.on("PUT", "/users/{uid}", call -> {
            Account caller = call.caller();
            if (call.pathLong("uid") != caller.uid) {
                throw new Refusal(403, "not your account");
            }
            if (call.params.containsKey("username") && call.params.get("username").trim().isEmpty()) {
                throw new Refusal(400, "The nickname can't be empty");
            }
            for (String field : new String[]{"username", "birthday"}) {
                if (call.params.containsKey(field)) {
                    caller.profile.put(field, call.params.get(field).trim());
                }
            }
            if (call.params.containsKey("gender")) {
                caller.profile.put("gender", Integer.parseInt(call.params.get("gender")));
            }
            return caller.profile;
        });
        server.on("GET", "/search/users", call -> {
            call.caller();
            String keyword = call.param("keyword", "").trim();
            for (Account account : server.accounts()) {
                if (keyword.equals(account.profile.get("id")) || keyword.equals(account.phone)) {
                    return account.profile;
                }
            }
            throw new Refusal(404, "No user found");
        });
        server.on("POST", "/invite_code/used", call -> {
            Account caller = call.caller();
            String code = call.param("invite_code", "").trim().toUpperCase();
            if (caller.profile.containsKey("invited_by")) {
                throw new Refusal(409, "You have already used an invite code");
            }
            if (code.equals(MainEndpoints.inviteCode(caller))) {
                throw new Refusal(400, "You can't use your own invite code");
            }
            for (Account account : server.accounts()) {
                if (code.equals(MainEndpoints.inviteCode(account))) {
                    caller.profile.put("invited_by", account.uid);
                    return map("has_used_code", true);
                }
            }
            throw new Refusal(404, "This invite code doesn't exist");
        });
    }
}
