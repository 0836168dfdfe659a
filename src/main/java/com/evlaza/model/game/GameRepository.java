/*
 * Keeps the latest server lists of games and unified games in BehaviorProcessors, so readers get
 * the current list and every later change. Refreshes fetch from GameApi and push the result into
 * these processors. Stored games can be replaced all at once or one type at a time. Play records
 * are appended under a lock, written to preferences as JSON and pushed to a processor that
 * queryLatestGame reads. Score calls pass straight through to the API.
 */
package com.evlaza.model.game;

import com.evlaza.common.utils.AmountFormatter;
import com.evlaza.common.utils.model.PrefUtils;
import com.evlaza.model.base.NetworkBoundResource;
import com.evlaza.model.base.Resource;
import com.evlaza.model.db.game.Game;
import com.evlaza.model.db.game.GameIdTuple;
import com.evlaza.model.db.game.GameRecord;
import com.evlaza.model.db.game.UnifiedGame;
import com.evlaza.model.game.types.GameScoreResult;
import com.evlaza.model.game.types.GameUpdateTimestamp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.processors.BehaviorProcessor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Games and unified games are kept in memory as the server last sent them. Played-game records are
 * also stored in preferences, so the recently played list survives a restart.
 */
@Singleton
public class GameRepository {

    private final GameApi mGameApi;
    private final Gson mGson;
    /**
     * Starts as an empty list, so getValue() is never null before the first fetch and filters
     * simply return nothing.
     */
    private final BehaviorProcessor<List<Game>> mGames = BehaviorProcessor.createDefault(Collections.emptyList());
    private final BehaviorProcessor<List<UnifiedGame>> mUnifiedGames = BehaviorProcessor.createDefault(Collections.emptyList());
    /**
     * Seeded in the constructor from the JSON saved under "game_records", unlike the other two
     * processors.
     */
    private final BehaviorProcessor<List<GameRecord>> mGameRecords;

    @Inject
    public GameRepository(GameApi gameApi, Gson gson) {
        mGameApi = gameApi;
        mGson = gson;
        // With nothing stored, the default "[]" parses to an empty list, so the record history
        // starts empty on first run.
        mGameRecords = BehaviorProcessor.createDefault(gson.fromJson(PrefUtils.getString("game_records", "[]"),
                new TypeToken<List<GameRecord>>() {
                }.getType()));
    }

    private static List<Game> filter(List<Game> games, String type) {
        List<Game> result = new ArrayList<>();
        for (Game game : games) {
            // Calling equals on the wanted type lets games with a null type fall out without an
            // exception; a null type argument would throw here.
            if (type.equals(game.getType())) {
                result.add(game);
            }
        }
        return result;
    }

    /**
     * A null type replaces every stored game, otherwise only the games of that type.
     */
    private synchronized void saveGames(String type, List<Game> games) {
        // The new games come first, followed by the stored games of other types, so one type is
        // replaced without touching the rest. For example, with stored [s1 single, d1 double],
        // saveGames("double", [d2]) gives [d2, s1].
        List<Game> list = new ArrayList<>(games);
        if (type != null) {
            for (Game game : mGames.getValue()) {
                if (!type.equals(game.getType())) {
                    list.add(game);
                }
            }
        }
        // Being synchronized, two overlapping saves cannot each read the old list and drop the
        // other's games.
        mGames.onNext(list);
    }

    private Game getGame(String id, String type) {
        for (Game game : mGames.getValue()) {
            // Returns the first game with a matching id whose type also matches, any type being
            // accepted when type is null.
            if (game.getId().equals(id) && (type == null || type.equals(game.getType()))) {
                return game;
            }
        }
        return null;
    }

    public Game getGameById(String id) {
        return getGame(id, null);
    }

    public Maybe<Game> queryGameById(String id) {
        // When getGame returns null, Maybe.fromCallable completes empty instead of emitting.
        return Maybe.fromCallable(() -> getGame(id, null));
    }

    public Maybe<Game> querySingleGameById(String id) {
        return Maybe.fromCallable(() -> getGame(id, "single"));
    }

    public Maybe<Game> queryDoubleGameById(String id) {
        return Maybe.fromCallable(() -> getGame(id, "double"));
    }

    public Maybe<List<Game>> queryGameByIds(String... ids) {
        return Maybe.fromCallable(() -> {
            // Matching by list membership keeps the stored order, not the order of the ids given,
            // and unknown ids are ignored.
            List<String> idList = Arrays.asList(ids);
            List<Game> result = new ArrayList<>();
            for (Game game : mGames.getValue()) {
                if (idList.contains(game.getId())) {
                    result.add(game);
                }
            }
            return result;
        });
    }

    public Maybe<List<Game>> loadGameByType(String type) {
        return Maybe.fromCallable(() -> filter(mGames.getValue(), type));
    }

    public Observable<Resource<List<Game>>> loadGameByType(String type, boolean forceRefresh) {
        // Wires the in-memory store into NetworkBoundResource: stored games of the type, a server
        // fetch for the type and saving by type.
        return new NetworkBoundResource<List<Game>, List<Game>>(forceRefresh) {
            @Override
            public void saveCallResult(List<Game> games) {
                saveGames(type, games);
            }

            @Override
            public boolean shouldFetch(List<Game> data) {
                // A fetch is requested only when no stored game has this type.
                return data.isEmpty();
            }

            @Override
            public Flowable<List<Game>> loadFromDb() {
                // Re-filters on every change to mGames, so a save of any type re-emits the list
                // for this type.
                return mGames.map(games -> filter(games, type));
            }

            @Override
            public Flowable<List<Game>> createCall() {
                return mGameApi.games(type);
            }
        }.getAsObservable();
    }

    public Flowable<List<Game>> refreshGame() {
        // The null type both drops the query parameter and makes saveGames replace the whole
        // store.
        return mGameApi.games(null).doOnNext(games -> saveGames(null, games));
    }

    public Flowable<List<Game>> refreshDoubleGame() {
        return mGameApi.games("double").doOnNext(games -> saveGames("double", games));
    }

    public Flowable<List<UnifiedGame>> refreshUnifiedGames() {
        // The server list replaces the stored unified games as a whole, with no filtering by type.
        return mGameApi.unifiedGames().doOnNext(mUnifiedGames::onNext);
    }

    /**
     * The stored unified games, or the server's when there are none or when refreshing.
     */
    public Flowable<List<UnifiedGame>> loadUnifiedGames(boolean refresh) {
        // take(1) reads only the current list. Without it, each onNext from refreshUnifiedGames
        // would come back through this chain and, when refreshing, trigger yet another fetch.
        return observeUnifiedGame().take(1)
                .flatMap(games -> refresh || games.isEmpty() ? refreshUnifiedGames() : Flowable.just(games));
    }

    public Flowable<List<UnifiedGame>> observeUnifiedGame() {
        // Each emission is copied, so subscribers cannot change the list the processor holds.
        return mUnifiedGames.<List<UnifiedGame>>map(ArrayList::new);
    }

    public Completable insertGameRecord(GameRecord record) {
        return Completable.fromAction(() -> {
            // This is the same monitor as saveGames. Two inserts cannot both copy the old list,
            // and without the lock one record could be lost from both the preferences and the
            // processor.
            synchronized (this) {
                List<GameRecord> records = new ArrayList<>(mGameRecords.getValue());
                records.add(record);
                // Preferences are written before the processor emits, so the stored JSON already
                // holds the record any subscriber sees.
                PrefUtils.putString("game_records", mGson.toJson(records));
                mGameRecords.onNext(records);
            }
        });
    }

    /**
     * Distinct games of the latest records, newest first.
     */
    public Flowable<List<GameIdTuple>> queryLatestGame(int count) {
        return mGameRecords.map(records -> {
            List<GameIdTuple> tuples = new ArrayList<>();
            Set<String> ids = new HashSet<>();
            // Walks from the newest record backwards and stops once count distinct games are
            // found. For records [A, B, A, C] and count 2, the steps are i=3 adding C, then i=2
            // adding A, giving [C, A]. With count 0 or fewer, the result is empty.
            for (int i = records.size() - 1; i >= 0 && tuples.size() < count; i--) {
                GameRecord record = records.get(i);
                // Set.add returns false for an id already seen, so each game's type comes from its
                // newest record.
                if (ids.add(record.getGame_id())) {
                    tuples.add(new GameIdTuple(record.getGame_id(), record.getGame_type()));
                }
            }
            return tuples;
        });
    }

    public Observable<GameUpdateTimestamp> updateTimestamp(String gameId) {
        return mGameApi.updateTimestamp(gameId);
    }

    public Observable<String> getGameBestScore(String gameId) {
        return mGameApi.bestScore(gameId)
                .map(result -> AmountFormatter.formatDecimal(result.best_score().floatValue()) + result.unit());
    }

    public Observable<GameScoreResult> uploadGameScore(String gameId, float score) {
        return mGameApi.uploadScore(gameId, score);
    }
}
