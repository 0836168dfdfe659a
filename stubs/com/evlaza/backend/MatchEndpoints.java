package com.evlaza.backend;

import com.evlaza.backend.BackendServer.Account;
import com.evlaza.backend.BackendServer.Call;
import com.evlaza.backend.BackendServer.Refusal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * The match area of the backend stand-in: the battles that the match server (MatchServer) starts, the game server's score
 * reports for them (POST /battles/{uid}/scores, as the game page would send them), their results,
 * the winner's joy reward (once), and the privileged card (its cash reward, or giving it up: one
 * choice per player and battle). A stand-in opponent scores at random below 100 when the battle starts.
 */
public class MatchEndpoints {

    static final long WIN_JOY = 100;
    static final long CARD_CASH = 100;

    private static class Battle {
        final Map<Long, Integer> scores = new HashMap<>();
        final List<Long> players = new ArrayList<>();
        final Set<Long> rewarded = new HashSet<>();
        final Map<Long, Integer> cards = new HashMap<>();
    }

    public final MatchServer server;
    private final Map<Long, Battle> mBattles = new HashMap<>();
    private final Random mRandom = new Random();
    private long mLastBattle = 50000;

    public MatchEndpoints(BackendServer backend) {
        backend.on("POST", "/battles/{uid}/scores", call -> {
            synchronized (this) {
                battle(call).scores.put(call.caller().uid, Integer.parseInt(call.param("score", "0")));
                return BackendServer.map("success", true);
            }
        });
        for (String path : new String[]{"/battles/{uid}/result", "/cash_fights/{uid}/result", "/joy_fights/{uid}/result"}) {
            backend.on("GET", path, this::result);
        }
        backend.on("POST", "/battles/{uid}/reward", call -> {
            synchronized (this) {
                Battle battle = battle(call);
                Map<String, Object> result = result(call);
                Account caller = call.caller();
                long amount = result.get("result_winner_uid").equals(caller.uid) && battle.rewarded.add(caller.uid) ? WIN_JOY : 0;
                caller.joy += amount;
                return BackendServer.map("reward_amount", amount, "joy_balance", caller.joy);
            }
        });
        backend.on("POST", "/battles/{uid}/privileged_card", call -> {
            synchronized (this) {
                Battle battle = battle(call);
                Account caller = call.caller();
                int use = Integer.parseInt(call.param("use", "0"));
                if (battle.cards.putIfAbsent(caller.uid, use) != null) {
                    throw new Refusal(409, "the privileged card was already used or given up for this battle");
                }
                long amount = use == 1 ? CARD_CASH : 0;
                caller.cash += amount;
                return BackendServer.map("reward_amount", amount, "cash_balance", caller.cash);
            }
        });
        server = new MatchServer(backend, this);
    }

    synchronized long startBattle(Account one, Account other, boolean standIn) {
        Battle battle = new Battle();
        Collections.addAll(battle.players, one.uid, other.uid);
        if (standIn) {
            battle.scores.put(other.uid, mRandom.nextInt(100));
        }
        mBattles.put(++mLastBattle, battle);
        return mLastBattle;
    }

    /** What the player chose for the battle's privileged card: 1 used, 0 given up, null not yet. */
    public synchronized Integer privilegedCardChoice(long battleUid, long uid) {
        return mBattles.get(battleUid).cards.get(uid);
    }

    private Battle battle(Call call) throws Refusal {
        Battle battle = mBattles.get(call.pathLong("uid"));
        if (battle == null || !battle.players.contains(call.caller().uid)) {
            throw new Refusal(404, "no such battle");
        }
        return battle;
    }

    private synchronized Map<String, Object> result(Call call) throws Refusal {
        Battle battle = battle(call);
        if (battle.scores.size() < battle.players.size()) {
            throw new Refusal(409, "the battle is not over");
        }
        long one = battle.players.get(0);
        long other = battle.players.get(1);
        int difference = battle.scores.get(one) - battle.scores.get(other);
        return BackendServer.map("result_type", difference == 0 ? "draw" : "not_draw",
                "result_winner_uid", difference == 0 ? 0L : difference > 0 ? one : other);
    }

    void stop() {
        try {
            server.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
