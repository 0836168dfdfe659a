package com.evlaza.backend;

import static com.evlaza.backend.BackendServer.map;

import com.evlaza.backend.BackendServer.Account;
import com.evlaza.backend.BackendServer.Call;
import com.evlaza.backend.BackendServer.Refusal;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in's play area. The one game catalogue: GET /games (a game's player count is the number
 * of players who uploaded a training score for it or its other mode), a game's update timestamp,
 * and its page (GET /games/{id}/index.html, which the game downloader fetches; a plugin's page
 * likewise). Training: the caller's best score, the score upload that makes a record with its joy
 * reward, and the reward claimed once per record. Plugins' real-time rewards: the reward stages
 * with a new record per round, and the score upload that moves the record to the last stage the
 * score reaches and pays the stages it crossed (points in a mega game). The geocoding API's
 * reverse lookup, from a table of regions.
 */
class PlayEndpoints {

    /** Each plugin round's stages: the score that reaches it, the reward's type and amount, whether it is a random reward. */
    private static final Object[][] STAGES = {
            {100, "joy", 10, false}, {300, "cash", 5, false}, {600, "joy", 20, true}, {1000, "joy", 50, false},
    };
    /** Country, region, locality, and the box of latitudes and longitudes they cover (south, north, west, east). */
    private static final Object[][] REGIONS = {
            {"India", "Goa", "Panaji", 14.9, 15.8, 73.6, 74.3},
            {"India", "Assam", "Guwahati", 24.1, 28.0, 89.7, 96.1},
            {"India", "Odisha", "Bhubaneswar", 17.8, 22.6, 81.4, 87.5},
            {"India", "Karnataka", "Bengaluru", 11.5, 18.5, 74.0, 78.6},
            {"Indonesia", "Jakarta", "Jakarta", -6.4, -6.0, 106.6, 107.1},
    };

    private final BackendServer mServer;
    private final Map<String, Map<String, Object>> mGames = new LinkedHashMap<>();
    /** Training records by id: game id, uid, score, joy reward, claimed. */
    private final Map<Long, Object[]> mRecords = new HashMap<>();
    /** Plugin rounds by record id: package id, uid, the last stage reached. */
    private final Map<Long, Object[]> mRounds = new HashMap<>();
    private long mLastRecord = 70000;

    PlayEndpoints(BackendServer server) {
        mServer = server;
        game("Linkup", "Link Up", "double");
        game("LinkupSingle", "Link Up", "single");
        game("Bubble", "Bubble Pop", "double");
        game("BubbleSingle", "Bubble Pop", "single");
        game("Ludo", "Ludo", "double");
        game("KnifeSingle", "Knife Hit", "single");
        server.on("GET", "/games", call -> {
            List<Map<String, Object>> games = new ArrayList<>();
            for (Map<String, Object> game : mGames.values()) {
                if (call.param("type", game.get("type").toString()).equals(game.get("type"))) {
                    Map<String, Object> answer = new LinkedHashMap<>(game);
                    answer.put("player_num", players(game.get("id").toString()));
                    games.add(answer);
                }
            }
            return games;
        });
        server.on("GET", "/games/{game_id}/update_timestamp", call -> map("update_timestamp", game(call).get("update_timestamp")));
        server.on("GET", "/games/{game_id}/index.html", call -> page(game(call).get("name")));
        server.on("GET", "/plugins/{package_id}/index.html", call -> page(call.path("package_id")));
        server.on("GET", "/games/{game_id}/best_score", call -> score(game(call), null, best(call.path("game_id"), call.caller().uid)));
        server.on("POST", "/games/{game_id}/scores", call -> {
            Map<String, Object> game = game(call);
            float score = Float.parseFloat(call.param("score", "0"));
            long reward = Math.min(50, 5 + (long) score / 10);
            mRecords.put(++mLastRecord, new Object[]{game.get("id"), call.caller().uid, score, reward, false});
            return score(game, new Object[]{mLastRecord, reward, score}, best(call.path("game_id"), call.caller().uid));
        });
        server.on("POST", "/single_games/{game_id}/training_reward", call -> {
            Object[] record = mRecords.get(call.paramLong("training_record_id", 0));
            Account caller = call.caller();
            if (record == null || !record[0].equals(call.path("game_id")) || !record[1].equals(caller.uid)) {
                throw new Refusal(404, "no such training record");
            }
            if (record[4].equals(true)) {
                return map("success", false);
            }
            record[4] = true;
            caller.joy += (long) record[3];
            return map("success", true);
        });
        server.on("GET", "/plugins/{package_id}/real_time_reward", call -> {
            mRounds.put(++mLastRecord, new Object[]{call.path("package_id"), call.caller().uid, -1, System.currentTimeMillis(), System.currentTimeMillis()});
            List<Map<String, Object>> stages = new ArrayList<>();
            for (Object[] stage : STAGES) {
                stages.add(map("need_score", stage[0], "reward_amount", stage[2]));
            }
            return map("progress_config", stages, "user_record", map("id", mLastRecord, "latest_progress_index", -1));
        });
        server.on("POST", "/plugins/{package_id}/real_time_score", this::uploadRound);
        server.on("GET", "/maps/api/geocode/json", this::geocode);
    }

    private void game(String id, String name, String type) {
        mGames.put(id, map("id", id, "name", name, "type", type, "unit", " pts",
                "html_url", mServer.getUrl() + "games/" + id + "/index.html",
                "background_url", mServer.getUrl() + "games/" + id + "/background.png",
                "update_timestamp", System.currentTimeMillis() / 1000));
    }

    /** A game's page: the game calls Game.updateScore(score) while it runs and Game.gameOver(score) when it ends. */
    private static byte[] page(Object title) {
        return ("<!DOCTYPE html><html><head><title>" + title + "</title></head><body><canvas id=\"game\"></canvas></body></html>")
                .getBytes(StandardCharsets.UTF_8);
    }

    private Map<String, Object> game(Call call) throws Refusal {
        Map<String, Object> game = mGames.get(call.path("game_id"));
        if (game == null) {
            throw new Refusal(404, "no such game");
        }
        return game;
    }

    /** The players who uploaded a training score for the game, in either mode. */
    private int players(String gameId) {
        Set<Object> players = new HashSet<>();
        for (Object[] record : mRecords.values()) {
            if (record[0].toString().replace("Single", "").equals(gameId.replace("Single", ""))) {
                players.add(record[1]);
            }
        }
        return players.size();
    }

    private float best(String gameId, long uid) {
        float best = 0;
        for (Object[] record : mRecords.values()) {
            if (record[0].equals(gameId) && record[1].equals(uid)) {
                best = Math.max(best, (float) record[2]);
            }
        }
        return best;
    }

    /** A score answer; record is the new record's id, reward and score, or null for the best score alone. */
    private static Map<String, Object> score(Map<String, Object> game, Object[] record, float best) {
        Map<String, Object> answer = map("best_score", best, "score", record == null ? best : record[2], "unit", game.get("unit"));
        if (record != null) {
            answer.put("training_record_id", record[0]);
            answer.put("reward_joy_amount", record[1]);
        }
        return answer;
    }

    private Object uploadRound(Call call) throws Refusal {
        Object[] round = mRounds.get(call.paramLong("record_id", 0));
        Account caller = call.caller();
        if (round == null || !round[0].equals(call.path("package_id")) || !round[1].equals(caller.uid)) {
            throw new Refusal(404, "no such round");
        }
        boolean mega = Boolean.parseBoolean(call.param("mega_game", "false"));
        int score = Integer.parseInt(call.param("score", "0"));
        List<Map<String, Object>> rewards = new ArrayList<>();
        int index = (int) round[2];
        while (index + 1 < STAGES.length && score >= (int) STAGES[index + 1][0]) {
            Object[] stage = STAGES[++index];
            String type = mega ? "points" : stage[1].toString();
            int amount = (int) stage[2];
            if (type.equals("joy")) {
                caller.joy += amount;
            } else if (type.equals("cash")) {
                caller.cash += amount;
            } else {
                caller.profile.merge("points", (long) amount, (a, b) -> (long) a + (long) b);
            }
            rewards.add(map("reward_type", type, "reward_amount", amount, "random", stage[3]));
        }
        round[2] = index;
        round[4] = System.currentTimeMillis();
        return map("id", ++mLastRecord, "latest_progress_index", index, "reward_amounts", rewards,
                "user_point_amount", caller.profile.getOrDefault("points", 0L));
    }

    /** The seconds the user played the plugin: each round from its start to its last score. */
    long playedSeconds(Object packageId, long uid) {
        long played = 0;
        for (Object[] round : mRounds.values()) {
            if (round[0].equals(packageId) && round[1].equals(uid)) {
                played += ((long) round[4] - (long) round[3]) / 1000;
            }
        }
        return played;
    }

    /** The Geocoding API's reverse lookup: the region of the table that holds the point. */
    private Object geocode(Call call) {
        if (call.param("key", "").isEmpty()) {
            return map("status", "REQUEST_DENIED", "error_message", "You must use an API key to authenticate each request.");
        }
        String[] latLng = call.param("latlng", "").split(",");
        if (latLng.length != 2) {
            return map("status", "INVALID_REQUEST", "error_message", "Invalid request. Invalid 'latlng' parameter.");
        }
        double lat = Double.parseDouble(latLng[0]);
        double lng = Double.parseDouble(latLng[1]);
        for (Object[] region : REGIONS) {
            if (lat >= (double) region[3] && lat <= (double) region[4] && lng >= (double) region[5] && lng <= (double) region[6]) {
                return map("status", "OK", "plus_code", map("compound_code", region[2] + ", " + region[1] + ", " + region[0]));
            }
        }
        return map("status", "ZERO_RESULTS");
    }
}
