package com.evlaza.backend;

import static com.evlaza.backend.BackendServer.map;

import com.evlaza.backend.BackendServer.Account;
import com.evlaza.backend.BackendServer.Refusal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The backend stand-in's game catalogue and friends: unified games (plugins among them) with their
 * played counts and rewards, friend requests (two requests make friends), the gold-chicken rankings with
 * each user's steals, and assists. A user's treasure is their joy. Rewards go to the stored
 * balances, each once. It starts with four players, the first two of them everyone's friends.
 */
public class KotlinScreensEndpoints {

    static final long OFFICIAL_UID = 1000000000L;
    static final int STEAL_TIMES = 3;
    static final int FINAL_STEAL_TIMES = 5;
    static final long OFFICIAL_GOLD = 5000;
    static final long INSTALL_JOY = 500;
    static final long ACTIVITY_SECONDS = 600;
    static final long ASSIST_CASH = 500;
    static final long ASSIST_PERIOD_MS = 24 * 3600 * 1000L;

    /** The catalogue: game_id, name, sub_name, type, played_count, tags, and for plugins reward_type. */
    public final List<Map<String, Object>> games = new ArrayList<>();

    /** The uids of the players who are friends with everyone. */
    public final Set<Long> everyonesFriends = new HashSet<>();

    private final BackendServer mServer;
    private final Set<String> mRequests = new HashSet<>();
    private final Map<Long, int[]> mStealTimes = new HashMap<>();
    private final Map<String, Long> mAssists = new HashMap<>();
    private final Set<String> mRewarded = new HashSet<>();

    KotlinScreensEndpoints(BackendServer server) {
        mServer = server;
        for (int i = 0; i < 4; i++) {
            Account player = server.account("+1000000000" + i);
            player.joy = 2000 - 400 * i;
            if (i < 2) {
                everyonesFriends.add(player.uid);
            }
        }
        games.add(game("Linkup", "Link Up", 11, 1280, null));
        games.add(game("SnakeWar", "Snake War", 14, 960, null));
        games.add(game("h5.solitaire", "Solitaire", 21, 860, "joy"));
        games.add(game("h5.sudoku", "Sudoku", 22, 2140, "cash"));
        games.add(game("h5.evlaza.real_time_money.fruit", "Fruit Cash", 21, 530, "cash"));
        server.on("GET", "/unified_games", call -> {
            call.callerIfAny();
            return games;
        });
        server.on("GET", "/plugins/{package_id}/activities", call -> {
            Map<String, Object> plugin = plugin(call.path("package_id"));
            long played = mServer.play.playedSeconds(plugin.get("game_id"), call.caller().uid);
            return List.of(map("id", 1, "uid", call.caller().uid, "package_id", plugin.get("game_id"), "target_duration", ACTIVITY_SECONDS,
                    "played_duration", played, "status", played >= ACTIVITY_SECONDS ? 1 : 0,
                    "reward_type", plugin.get("reward_type"), "reward_amount", INSTALL_JOY, "type", 2, "period", 86400,
                    "reward_status", mRewarded.contains(call.caller().uid + "/activity/" + plugin.get("game_id")) ? 1 : 0));
        });
        server.on("POST", "/plugins/{package_id}/install_reward", call -> {
            Account caller = once(call, "install");
            caller.joy += INSTALL_JOY;
            return map("reward_type", "joy", "reward_amount", INSTALL_JOY);
        });
        server.on("POST", "/plugins/{package_id}/activity_reward", call -> {
            Account caller = once(call, "activity");
            String type = (String) plugin(call.path("package_id")).get("reward_type");
            long amount = call.paramLong("award_gold", 0);
            if ("joy".equals(type)) {
                caller.joy += amount;
            } else {
                caller.cash += amount;
            }
            return map("reward_type", type, "reward_amount", amount);
        });
        registerFriendEndpoints();
        registerChickenEndpoints();
    }

    private static Map<String, Object> game(String id, String name, int type, int playedCount, String rewardType) {
        return map("game_id", id, "name", name, "sub_name", rewardType == null ? null : "+" + INSTALL_JOY + " joy on first install",
                "type", type, "played_count", playedCount, "tags", List.of(type < 20 ? "arcade" : "casual"), "reward_type", rewardType);
    }

    private Map<String, Object> plugin(String packageId) throws Refusal {
        for (Map<String, Object> game : games) {
            if (game.get("game_id").equals(packageId) && game.get("reward_type") != null) {
                return game;
            }
        }
        throw new Refusal(404, "no such plugin");
    }

    /** The caller, for a reward of a plugin that they have not yet received. */
    private Account once(BackendServer.Call call, String kind) throws Refusal {
        Account caller = call.caller();
        if (!mRewarded.add(caller.uid + "/" + kind + "/" + plugin(call.path("package_id")).get("game_id"))) {
            throw new Refusal(409, "reward already received");
        }
        return caller;
    }

    private Account user(long uid) throws Refusal {
        Account account = mServer.account(uid);
        if (account == null) {
            throw new Refusal(404, "no such user");
        }
        return account;
    }

    /** Both users ask each other, as two friend requests would. */
    public synchronized void befriend(Account first, Account second) {
        mRequests.add(first.uid + ">" + second.uid);
        mRequests.add(second.uid + ">" + first.uid);
    }

    private boolean isFriend(long first, long second) {
        return first != second && (everyonesFriends.contains(first) || everyonesFriends.contains(second)
                || mRequests.contains(first + ">" + second) && mRequests.contains(second + ">" + first));
    }

    /** 3 for friends, 1 for a request sent, 0 for none. */
    private int requestStatus(long from, long to) {
        return isFriend(from, to) ? 3 : mRequests.contains(from + ">" + to) ? 1 : 0;
    }

    private void registerFriendEndpoints() {
        mServer.on("GET", "/friends", call -> {
            long uid = call.caller().uid;
            List<Map<String, Object>> friends = new ArrayList<>();
            for (Account account : mServer.accounts()) {
                if (isFriend(uid, account.uid)) {
                    friends.add(account.profile);
                }
            }
            return friends;
        });
        mServer.on("POST", "/users/{uid}/requests", call -> {
            long uid = call.caller().uid;
            long to = user(call.pathLong("uid")).uid;
            mRequests.add(uid + ">" + to);
            return map("status", requestStatus(uid, to));
        });
        mServer.on("GET", "/users/{uid}/assist", call -> map("seconds_to_assist", secondsToAssist(call)));
        mServer.on("POST", "/users/{uid}/assist", call -> {
            if (secondsToAssist(call) > 0) {
                throw new Refusal(409, "You have already assisted this friend today");
            }
            Account inviter = user(call.pathLong("uid"));
            mAssists.put(call.caller().uid + ">" + inviter.uid, System.currentTimeMillis());
            inviter.cash += ASSIST_CASH;
            return map("success", true);
        });
    }

    private long secondsToAssist(BackendServer.Call call) throws Refusal {
        Long last = mAssists.get(call.caller().uid + ">" + user(call.pathLong("uid")).uid);
        return last == null ? 0 : Math.max(0, (last + ASSIST_PERIOD_MS - System.currentTimeMillis()) / 1000);
    }

    /** The account's steals today and the steals it may make today. */
    public synchronized int[] stealTimes(Account account) {
        return mStealTimes.computeIfAbsent(account.uid, uid -> new int[]{0, STEAL_TIMES});
    }

    private boolean canSteal(Account viewer, long uid) {
        int[] times = stealTimes(viewer);
        Account owner = mServer.account(uid);
        return uid != viewer.uid && times[0] < times[1] && (uid == OFFICIAL_UID || owner != null && owner.joy > 0);
    }

    private Map<String, Object> rankingItem(Account viewer, Account account, String type) {
        String name = account == null ? "Lucky" : (String) account.profile.get("username");
        return map("uid", account == null ? OFFICIAL_UID : account.uid, "username", name,
                "avatar_url", account == null ? null : account.profile.get("avatar_url"), "type", type,
                "treasure", account == null ? OFFICIAL_GOLD : account.joy,
                "can_steal", canSteal(viewer, account == null ? OFFICIAL_UID : account.uid) ? 1 : 0,
                "status", account == null ? 0 : requestStatus(viewer.uid, account.uid),
                "chicken_name", map("en", name + "'s chicken", "hi", name + "'s chicken"));
    }

    private void registerChickenEndpoints() {
        mServer.on("GET", "/users/{uid}/chicken", call -> {
            call.caller();
            int[] times = stealTimes(user(call.pathLong("uid")));
            return map("config_id", "1", "steal_times", times[0], "max_steal_times", times[1], "final_max_steal_times", FINAL_STEAL_TIMES);
        });
        mServer.on("POST", "/users/{uid}/chicken/steal_times", call -> {
            Account caller = call.caller();
            if (call.pathLong("uid") != caller.uid) {
                throw new Refusal(403, "not your chicken");
            }
            int[] times = stealTimes(caller);
            times[1] = Math.min(times[1] + 1, FINAL_STEAL_TIMES);
            return map("config_id", "1", "steal_times", times[0], "max_steal_times", times[1], "final_max_steal_times", FINAL_STEAL_TIMES);
        });
        mServer.on("GET", "/chicken/rankings/friends", call -> {
            Account caller = call.caller();
            List<Map<String, Object>> ranking = new ArrayList<>();
            for (Account account : mServer.accounts()) {
                if (account == caller || isFriend(caller.uid, account.uid)) {
                    ranking.add(rankingItem(caller, account, null));
                }
            }
            ranking.sort((first, second) -> Long.compare((Long) second.get("treasure"), (Long) first.get("treasure")));
            return ranking;
        });
        mServer.on("GET", "/chicken/recommendations", call -> {
            Account caller = call.caller();
            List<Map<String, Object>> recommendations = new ArrayList<>();
            recommendations.add(rankingItem(caller, null, "play_game"));
            for (Account account : mServer.accounts()) {
                if (!isFriend(caller.uid, account.uid)) {
                    recommendations.add(rankingItem(caller, account, "possible"));
                }
            }
            return recommendations;
        });
        mServer.on("GET", "/chicken/golds/steal_status", call -> {
            Account caller = call.caller();
            List<Map<String, Object>> status = new ArrayList<>();
            for (String uid : Arrays.asList(call.param("uids", "").split(","))) {
                status.add(map("uid", Long.parseLong(uid), "can_steal", canSteal(caller, Long.parseLong(uid)) ? 1 : 0));
            }
            return status;
        });
    }
}
