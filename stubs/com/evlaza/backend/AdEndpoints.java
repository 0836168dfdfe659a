package com.evlaza.backend;

import java.util.HashSet;
import java.util.Set;

/**
 * The backend stand-in's ad rewards: the reward of a watched video is added to the caller's joy,
 * and the answer is the reward with the new balance.
 */
public class AdEndpoints {

    /** The joy of a video when the app names no amount. */
    static final long VIDEO_JOY = 10;

    private final Set<String> mGuessPlaysRewarded = new HashSet<>();

    AdEndpoints(BackendServer server) {
        server.on("POST", "/ad_rewards", call -> {
            long gold = call.paramLong("reward_gold", VIDEO_JOY);
            String times = call.params.get("reward_times");
            return reward(call.caller(), times == null ? gold : gold * Long.parseLong(times));
        });
        server.on("POST", "/ad_rewards/guess_play/{guess_play_id}", call -> {
            BackendServer.Account caller = call.caller();
            if (!mGuessPlaysRewarded.add(caller.uid + "/" + call.path("guess_play_id"))) {
                throw new BackendServer.Refusal(409, "already rewarded");
            }
            return reward(caller, VIDEO_JOY);
        });
        server.on("POST", "/ad_rewards/selected", call -> reward(call.caller(), call.paramLong("reward", 0)));
    }

    private static Object reward(BackendServer.Account account, long joy) {
        account.joy += joy;
        return BackendServer.map("joy_amount", joy, "joy_balance", account.joy, "points_amount", 0L);
    }
}
