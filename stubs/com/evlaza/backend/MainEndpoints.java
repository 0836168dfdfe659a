package com.evlaza.backend;

import static com.evlaza.backend.BackendServer.map;

import com.evlaza.backend.BackendServer.Account;
import com.evlaza.backend.BackendServer.Call;
import com.evlaza.backend.BackendServer.Refusal;
import com.google.gson.Gson;

import java.net.URI;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The stand-in's endpoints for the main screen: balances and today's joy, the invite code, the
 * user's profile, active pings and push tokens, daily and novice tasks with the daily check-in,
 * banners, unified games and plugins, the gold chicken's configs and coins, winners, tournaments, piggy
 * banks, the mega game's config, the offer wall and unread counts. Rewards go to the account's
 * balances and to a ledger that today's joy and the winners are summed from.
 * It also stands in for Branch's server (served over HTTPS): the open and install calls answer
 * with the query parameters of the link the app was opened with, as the link's data.
 */
class MainEndpoints {

    private static final long HOUR = 3600000L;
    /** id, title, reward type, reward amount, the event that finishes it; ids from 100 are novice tasks. */
    private static final Object[][] TASKS = {
            {1, "Check in today", "joy", 10L, "check_in"},
            {2, "Share the app with a friend", "joy", 20L, "share"},
            {3, "Watch a game video", "joy", 30L, "video"},
            {101, "Enter a friend's invite code", "joy", 100L, "invited"},
            {102, "Check in for the first time", "cash", 10L, "check_in"},
    };
    private static final long[] CHECK_IN = {10, 20, 30, 40, 50, 60, 100};

    private final BackendServer mServer;
    private final Gson mGson = new Gson();
    private final List<Map<String, Object>> mTournaments = new ArrayList<>();
    private final List<Map<String, Object>> mOffers = new ArrayList<>();
    private final Map<String, Set<Object>> mMarks = new HashMap<>();
    private final Map<Long, List<Map<String, Object>>> mPiggyBanks = new HashMap<>();
    private final Map<Long, List<long[]>> mCoins = new HashMap<>();
    private final Map<Long, Set<Long>> mPlayers = new HashMap<>();
    private final List<long[]> mLedger = new ArrayList<>();
    private long mLastCoin;

    MainEndpoints(BackendServer server) {
        mServer = server;
        mTournaments.add(map("id", 1L, "name", "Link Up Cup", "game_id", "LinkupSingle", "entry_fee", 10L, "prize", 500L));
        mTournaments.add(map("id", 2L, "name", "Bubble Weekly", "game_id", "BubbleSingle", "entry_fee", 20L, "prize", 1000L));
        mOffers.add(map("id", 1, "packageId", "com.example.wordtrip", "name", "Word Trip", "reward_amount", 300L, "userStatus", 0));
        mOffers.add(map("id", 2, "packageId", "com.example.farmland", "name", "Farmland", "reward_amount", 500L, "userStatus", 0));
        registerAccountEndpoints();
        registerTaskEndpoints();
        registerContentEndpoints();
        registerRewardEndpoints();
        server.on("POST", "/v1/open", this::branchSession);
        server.on("POST", "/v1/install", this::branchSession);
    }

    private void registerAccountEndpoints() {
        mServer.on("GET", "/joy/balance", call -> map("balance", call.caller().joy));
        mServer.on("GET", "/cash/balance", call -> map("balance", call.caller().cash));
        mServer.on("GET", "/joy/current_period_obtain", call -> map("amount",
                earned(call.caller().uid, 0, LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())));
        mServer.on("GET", "/invite_code", call -> map("invite_code", inviteCode(call.caller())));
        mServer.on("GET", "/invite_code/used", call -> map("has_used_code", call.caller().profile.containsKey("invited_by")));
        mServer.on("GET", "/users/{uid}", call -> {
            call.caller();
            Account account = mServer.account(call.pathLong("uid"));
            if (account == null) {
                throw new Refusal(404, "no such user");
            }
            return account.profile;
        });
        mServer.on("POST", "/actives", call -> {
            call.caller().profile.put("active_at", System.currentTimeMillis());
            return map("success", true);
        });
        mServer.on("POST", "/push_reg_info", call -> {
            String token = call.param("token", "");
            if (token.isEmpty()) {
                throw new Refusal(400, "token is empty");
            }
            mServer.registerPush(call.caller(), token);
            return map("success", true);
        });
        mServer.on("GET", "/messages/unread", call -> map("unread_message", 0, "unread_reward", unclaimed(call.caller())));
    }

    private void registerTaskEndpoints() {
        mServer.on("GET", "/tasks/daily", call -> tasks(call.caller(), false));
        mServer.on("GET", "/tasks/novice", call -> tasks(call.caller(), true));
        mServer.on("POST", "/tasks/daily/{task_id}/reward", call -> claim(call, false));
        mServer.on("POST", "/tasks/novice/{task_id}/reward", call -> claim(call, true));
        mServer.on("GET", "/tasks/unreceived/count", call -> map("count", unclaimed(call.caller())));
        mServer.on("POST", "/tasks/share_success", call -> done(call.caller(), "share"));
        mServer.on("POST", "/game_videos/watched", call -> done(call.caller(), "video"));
        mServer.on("POST", "/tasks/sign_in", call -> {
            Account account = call.caller();
            if (!marks(account, false).add("check_in")) {
                throw new Refusal(400, "already checked in today");
            }
            marks(account, true).add("check_in");
            long reward = CHECK_IN[(streak(account) - 1) % CHECK_IN.length];
            credit(account, "joy", reward);
            return map("reward_type", "joy", "reward_amount", reward);
        });
        mServer.on("GET", "/tasks/check_in", call -> {
            Account account = call.caller();
            return map("checked_in_today", marks(account, false).contains("check_in"), "days", streak(account), "rewards", CHECK_IN);
        });
    }

    private void registerContentEndpoints() {
        mServer.on("GET", "/activity_banners", call -> map("activities", List.of("/gp/wheel", "/invite/home/invite")));
        mServer.on("GET", "/activity_banners/self", call -> map("activities", List.of("/wallet/joy/mine.html")));
        mServer.on("GET", "/tasks/banners", call -> map("activities", List.of("/invite/home/invite")));
        mServer.on("GET", "/plugins", call -> List.of(
                map("package_id", "h5.solitaire", "name", "Solitaire", "version", 3, "html_url", mServer.getUrl() + "plugins/h5.solitaire/index.html"),
                map("package_id", "h5.sudoku", "name", "Sudoku", "version", 1, "html_url", mServer.getUrl() + "plugins/h5.sudoku/index.html"),
                map("package_id", "h5.evlaza.real_time_money.fruit", "name", "Fruit Cash", "version", 1,
                        "html_url", mServer.getUrl() + "plugins/h5.evlaza.real_time_money.fruit/index.html")));
        mServer.on("GET", "/chicken/configs", call -> List.of(
                map("id", "1", "name", map("en", "Gold Chicken", "hi", "सुनहरी मुर्गी"),
                        "animation_url", mServer.getUrl() + "chicken/1.json", "icon_url", mServer.getUrl() + "chicken/1.png")));
        mServer.on("GET", "/mega_game/config", call -> map("game_id", "LinkupSingle", "entry_fee", 0,
                "prize_pool", 10000L, "players", mServer.accounts().size()));
        mServer.on("GET", "/new_offers", call -> mOffers);
        mServer.on("GET", "/new_offers/{offer_id}", call -> find(mOffers, call.pathLong("offer_id")));
    }

    private void registerRewardEndpoints() {
        mServer.on("GET", "/chicken/golds", call -> {
            Account account = call.caller();
            List<Map<String, Object>> coins = new ArrayList<>();
            for (long[] coin : coins(account)) {
                long left = Math.max(0, (coin[3] - System.currentTimeMillis()) / 1000);
                coins.add(map("id", coin[0], "number", coin[1], "amount", coin[2], "stolen_amount", 0, "uid", account.uid,
                        "mature_at", Instant.ofEpochMilli(coin[3]).toString(), "expire_at", Instant.ofEpochMilli(coin[3] + 24 * HOUR).toString(),
                        "left_mature_time", left, "status", left == 0 ? 1 : 0, "can_steal", false, "type", 0, "stolen_status", 0, "source", "chicken"));
            }
            return coins;
        });
        mServer.on("POST", "/chicken/golds/{coin_id}/receive", call -> {
            Account account = call.caller();
            for (long[] coin : coins(account)) {
                if (coin[0] == call.pathLong("coin_id")) {
                    if (coin[3] > System.currentTimeMillis()) {
                        throw new Refusal(400, "the coin is not mature yet");
                    }
                    mCoins.get(account.uid).remove(coin);
                    credit(account, "joy", coin[2]);
                    return map("id", coin[0], "amount", coin[2], "joy_balance", account.joy);
                }
            }
            throw new Refusal(404, "no such coin");
        });
        mServer.on("GET", "/winners", call -> {
            String range = call.param("range", "");
            if (!range.equals("recent_7_days") && !range.equals("recent_24_hours")) {
                throw new Refusal(400, "unknown range");
            }
            return winners(System.currentTimeMillis() - (range.equals("recent_7_days") ? 7 * 24 : 24) * HOUR);
        });
        mServer.on("GET", "/winners/total_win", call -> map("amount", earned(-1, 1, System.currentTimeMillis() - 7 * 24 * HOUR)));
        mServer.on("GET", "/tournaments/public", call -> tournaments(call.mCaller));
        mServer.on("GET", "/tournaments/mine", call -> tournaments(call.caller()));
        mServer.on("GET", "/tournaments/{tournament_id}/participation", call ->
                participation(call.caller(), find(mTournaments, call.pathLong("tournament_id"))));
        mServer.on("POST", "/tournaments/{tournament_id}/join", call -> {
            Account account = call.caller();
            Map<String, Object> tournament = find(mTournaments, call.pathLong("tournament_id"));
            long fee = (long) tournament.get("entry_fee");
            if (players(tournament).contains(account.uid)) {
                throw new Refusal(400, "already joined");
            }
            if (account.joy < fee) {
                throw new Refusal(400, "not enough joy");
            }
            account.joy -= fee;
            players(tournament).add(account.uid);
            return participation(account, tournament);
        });
        mServer.on("GET", "/money_boxes", call -> piggyBanks(call.caller()));
        mServer.on("POST", "/money_boxes/{bank_id}/obtain", call -> {
            Account account = call.caller();
            Map<String, Object> bank = find(piggyBanks(account), call.pathLong("bank_id"));
            if (!"unlocked".equals(bank.get("status"))) {
                throw new Refusal(400, "the piggy bank is " + bank.get("status"));
            }
            bank.put("status", "obtained");
            credit(account, "cash", (long) bank.get("amount"));
            return bank;
        });
        mServer.on("POST", "/money_boxes/extra/unlock", call -> {
            for (Map<String, Object> bank : piggyBanks(call.caller())) {
                if ("locked".equals(bank.get("status"))) {
                    bank.put("status", "unlocked");
                    return bank;
                }
            }
            throw new Refusal(400, "no locked piggy bank");
        });
    }

    /** A Branch session, with the user's own link; the query parameters of the link opened, if any, are its data. */
    private Object branchSession(Call call) {
        String link = call.params.get("external_intent_uri");
        String query = link == null ? null : URI.create(link).getRawQuery();
        Map<String, Object> data = map("+clicked_branch_link", query != null);
        if (query != null) {
            data.putAll(BackendServer.params(query));
        }
        String identity = call.param("identity_id", UUID.randomUUID().toString());
        return map("session_id", UUID.randomUUID().toString(), "identity_id", identity,
                "device_fingerprint_id", call.param("device_fingerprint_id", UUID.randomUUID().toString()),
                "link", mServer.getSecureUrl() + "?%24identity_id=" + identity, "data", mGson.toJson(data));
    }

    static String inviteCode(Account account) {
        return (String) account.profile.computeIfAbsent("invite_code", key -> "J" + Long.toString(account.uid, 36).toUpperCase());
    }

    private static Map<String, Object> find(List<Map<String, Object>> items, long id) throws Refusal {
        for (Map<String, Object> item : items) {
            if (((Number) item.get("id")).longValue() == id) {
                return item;
            }
        }
        throw new Refusal(404, "not found");
    }

    /** Daily marks are kept per day, novice marks once: the events done and the task ids claimed. */
    private Set<Object> marks(Account account, boolean novice) {
        return mMarks.computeIfAbsent(account.uid + "/" + (novice ? "novice" : LocalDate.now().toString()), key -> new HashSet<>());
    }

    /** The task as the account sees it; status 0 unfinished, 1 finished, 2 reward received. */
    private Map<String, Object> task(Account account, Object[] task) {
        Set<Object> marks = marks(account, (int) task[0] >= 100);
        boolean finished = "invited".equals(task[4]) ? account.profile.containsKey("invited_by") : marks.contains(task[4]);
        return map("id", task[0], "title", task[1], "reward_type", task[2], "reward_amount", task[3],
                "joy_reward_amount", "joy".equals(task[2]) ? task[3] : 0L, "status", marks.contains(task[0]) ? 2 : finished ? 1 : 0);
    }

    private List<Map<String, Object>> tasks(Account account, boolean novice) {
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (Object[] task : TASKS) {
            if ((int) task[0] >= 100 == novice) {
                tasks.add(task(account, task));
            }
        }
        return tasks;
    }

    private Object claim(Call call, boolean novice) throws Refusal {
        Account account = call.caller();
        for (Object[] task : TASKS) {
            if ((int) task[0] == call.pathLong("task_id") && (int) task[0] >= 100 == novice) {
                Map<String, Object> answer = task(account, task);
                if ((int) answer.get("status") != 1) {
                    throw new Refusal(400, (int) answer.get("status") == 0 ? "the task is not finished" : "the reward was already received");
                }
                marks(account, novice).add(task[0]);
                credit(account, (String) task[2], (long) task[3]);
                answer.put("status", 2);
                return answer;
            }
        }
        throw new Refusal(404, "no such task");
    }

    private Map<String, Object> done(Account account, String event) {
        marks(account, false).add(event);
        return map("success", true);
    }

    private int unclaimed(Account account) {
        int count = 0;
        for (Object[] task : TASKS) {
            count += (int) task(account, task).get("status") == 1 ? 1 : 0;
        }
        return count;
    }

    /** Days checked in in a row, up to today, or up to yesterday while today is still open. */
    private int streak(Account account) {
        int days = marks(account, false).contains("check_in") ? 1 : 0;
        for (LocalDate day = LocalDate.now().minusDays(1); mMarks.getOrDefault(account.uid + "/" + day, Set.of()).contains("check_in"); day = day.minusDays(1)) {
            days++;
        }
        return days;
    }

    private void credit(Account account, String currency, long amount) {
        boolean cash = "cash".equals(currency);
        if (cash) {
            account.cash += amount;
        } else {
            account.joy += amount;
        }
        mLedger.add(new long[]{account.uid, cash ? 1 : 0, amount, System.currentTimeMillis()});
    }

    /** The sum credited since the time, in joy (0) or cash (1), to one account or (uid -1) to all. */
    private long earned(long uid, int cash, long since) {
        long sum = 0;
        for (long[] entry : mLedger) {
            sum += (uid == -1 || entry[0] == uid) && entry[1] == cash && entry[3] >= since ? entry[2] : 0;
        }
        return sum;
    }

    private List<Map<String, Object>> winners(long since) {
        List<Map<String, Object>> winners = new ArrayList<>();
        for (Account account : mServer.accounts()) {
            long amount = earned(account.uid, 1, since);
            if (amount > 0) {
                winners.add(map("uid", account.uid, "username", account.profile.get("username"),
                        "avatar_url", account.profile.get("avatar_url"), "amount", amount));
            }
        }
        winners.sort((a, b) -> Long.compare((long) b.get("amount"), (long) a.get("amount")));
        return winners;
    }

    private Set<Long> players(Map<String, Object> tournament) {
        return mPlayers.computeIfAbsent((long) tournament.get("id"), id -> new HashSet<>());
    }

    private List<Map<String, Object>> tournaments(Account caller) {
        List<Map<String, Object>> tournaments = new ArrayList<>();
        for (Map<String, Object> tournament : mTournaments) {
            Map<String, Object> detail = map("players", players(tournament).size(), "joined", caller != null && players(tournament).contains(caller.uid));
            detail.putAll(tournament);
            tournaments.add(detail);
        }
        return tournaments;
    }

    private Map<String, Object> participation(Account account, Map<String, Object> tournament) {
        return map("tournament_id", tournament.get("id"), "joined", players(tournament).contains(account.uid),
                "players", players(tournament).size());
    }

    private List<Map<String, Object>> piggyBanks(Account account) {
        return mPiggyBanks.computeIfAbsent(account.uid, uid -> new ArrayList<>(List.of(
                map("id", 1, "amount", 50L, "status", "unlocked"),
                map("id", 2, "amount", 100L, "status", "unlocked"),
                map("id", 3, "amount", 300L, "status", "locked"))));
    }

    /** Five coin slots per account, each refilled when taken: id, number, amount, maturing time. */
    private List<long[]> coins(Account account) {
        List<long[]> coins = mCoins.computeIfAbsent(account.uid, uid -> new ArrayList<>());
        for (long number = 1; number <= 5; number++) {
            boolean held = false;
            for (long[] coin : coins) {
                held |= coin[1] == number;
            }
            if (!held) {
                coins.add(new long[]{++mLastCoin, number, 10 * number, System.currentTimeMillis() + number * HOUR / 6});
            }
        }
        return coins;
    }
}
