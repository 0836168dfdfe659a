package com.evlaza.backend;

import static com.evlaza.backend.BackendServer.map;

import com.evlaza.backend.BackendServer.Account;
import com.evlaza.backend.BackendServer.Refusal;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

/**
 * The stand-in's endpoints for the pages over a game: the daily gift bag's joy, once a day, and
 * the time reward, a coin of joy saved every ten minutes since the last collection (counted from
 * the account's "time_reward_since"), at most three.
 */
class PluginFloatEndpoints {

    private static final long GIFT_BAG_JOY = 50;
    private static final long COIN_JOY = 20;
    private static final long COIN_MS = 600000;
    private static final int MAX_COINS = 3;

    private final Map<Long, LocalDate> mGiftBags = new HashMap<>();

    PluginFloatEndpoints(BackendServer server) {
        server.on("POST", "/joy/gift_bag/open", call -> {
            Account account = call.caller();
            if (LocalDate.now().equals(mGiftBags.put(account.uid, LocalDate.now()))) {
                throw new Refusal(409, "You have opened today's gift bag");
            }
            account.joy += GIFT_BAG_JOY;
            return map("rewardAmount", GIFT_BAG_JOY);
        });
        server.on("GET", "/joy/time_reward", call -> {
            long elapsed = elapsed(call.caller());
            return map("saved", coins(elapsed), "max", MAX_COINS, "reward_amount", COIN_JOY,
                    "next_seconds", (COIN_MS - elapsed % COIN_MS) / 1000);
        });
        server.on("POST", "/joy/time_reward/receive", call -> {
            Account account = call.caller();
            long reward = coins(elapsed(account)) * COIN_JOY;
            if (reward == 0) {
                throw new Refusal(400, "No coin saved yet");
            }
            account.joy += reward;
            account.profile.put("time_reward_since", System.currentTimeMillis());
            return map("rewardAmount", reward);
        });
    }

    private static long elapsed(Account account) {
        long since = ((Number) account.profile.computeIfAbsent("time_reward_since", key -> System.currentTimeMillis())).longValue();
        return System.currentTimeMillis() - since;
    }

    private static long coins(long elapsed) {
        return Math.min(MAX_COINS, elapsed / COIN_MS);
    }
}
