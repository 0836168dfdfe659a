package com.evlaza.backend;

import static com.evlaza.backend.BackendServer.map;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's chicken eggs: the chicken lays an egg in each of the caller's five empty
 * slots; slot n's egg matures n × 10 minutes after it is laid and expires a day after that.
 */
public class ChickenEggEndpoints {

    private static final long MINUTE = 60_000L;

    private final Map<Long, List<long[]>> mEggs = new HashMap<>();

    private long mLastEgg;

    ChickenEggEndpoints(BackendServer server) {
        server.on("GET", "/chicken/eggs", call -> {
            BackendServer.Account account = call.caller();
            List<long[]> laid = mEggs.computeIfAbsent(account.uid, uid -> new ArrayList<>());
            long now = System.currentTimeMillis();
            for (long number = laid.size() + 1; number <= 5; number++) {
                laid.add(new long[]{++mLastEgg, number, now + number * 10 * MINUTE});
            }
            List<Map<String, Object>> eggs = new ArrayList<>();
            for (long[] egg : laid) {
                eggs.add(map("id", egg[0], "uid", account.uid, "number", egg[1], "mature_at", Instant.ofEpochMilli(egg[2]).toString(),
                        "expire_at", Instant.ofEpochMilli(egg[2] + 24 * 60 * MINUTE).toString(), "status", 0,
                        "left_mature_time", Math.max(0, (egg[2] - now) / 1000), "source", "chicken", "new_user_period", 0));
            }
            return eggs;
        });
    }
}
