/*
 * Gives the training screens merged game lists, single/double pairings, the best-score text and
 * navigation actions. Games come from GameRepository and are tagged as played where GameHistory
 * says so. They are paired by the rule that a single game's id is its double game's id plus
 * "Single". mBestScore is the shared state: it starts at "--", is reset by resetBestScore, and is
 * overwritten by getBestScore and uploadGameResult.
 */
package com.braletor.joy.controller.training.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.evlaza.base.utils.GameComparator;
import com.evlaza.base.utils.GameHistory;
import com.evlaza.base.utils.UrlBuilder;
import com.evlaza.base.utils.analytics.Analytics;
import com.evlaza.base.utils.eventbus.GameResultEvent;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.common.utils.AmountFormatter;
import com.evlaza.common.utils.model.PrefUtils;
import com.evlaza.model.base.types.BooleanResult;
import com.evlaza.model.db.game.Game;
import com.evlaza.model.game.GameRepository;
import com.evlaza.model.game.GameSingleApi;
import com.evlaza.model.game.types.FusionGame;
import com.evlaza.model.game.types.GameScoreResult;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class TrainingViewModel extends BaseViewModel {

    private final EventBus mBus;

    private final GameRepository mGameRepository;
    private final GameSingleApi mGameSingleApi;

    public final ObservableField<String> mBestScore;


    @Inject
    public TrainingViewModel(EventBus bus, GameRepository gameRepository, GameSingleApi singleApi) {
        mBus = bus;
        mGameRepository = gameRepository;
        mGameSingleApi = singleApi;
        // getBus() returns mBus, so mBus is assigned before registerEventBus() runs.
        mBestScore = new ObservableField<>("--");

        registerEventBus();


    }

    private Game mapPlayed(Game game) {
        // Only a game that is untagged or tagged "double", and that GameHistory marks as played,
        // is retagged "played"; other tags are kept. The Game is changed in place and returned, so
        // the call can sit inside put and add.
        if ((TextUtils.isEmpty(game.getTag()) || TextUtils.equals(game.getTag(), "double")) && GameHistory.isPlayed(game.getId())) {
            game.setTag("played");
        }

        return game;
    }

    /**
     * 如果是double，拿对应的single
     * 如果是single，拿对应的double
     * 通过 GameRepository 按 id 查找对应的 Game 对象
     */
    public Observable<FusionGame> getFusionGame(Game game) {

        // For id "xSingle" the lookup uses "x"; for id "x" it uses "xSingle". In both branches the
        // single game is the first argument to FusionGame.create.
        return Observable.fromCallable(() -> {
            if (game.isSingle()) {
                return FusionGame.create(game, mGameRepository.getGameById(game.getId().replace("Single", "")));
            }

            return FusionGame.create(mGameRepository.getGameById(game.getId() + "Single"), game);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Maybe<List<FusionGame>> loadGame() {
        // If either repository Maybe completes empty, the zip completes empty and no list is
        // emitted.
        return Maybe.zip(
                mGameRepository.loadGameByType("single"),
                mGameRepository.loadGameByType("double"),
                (singleGames, doubleGames) ->
                {
                    List<FusionGame> games = new ArrayList<>();
                    // singleGames 存到HashMap, 以游戏的 id 为 key
                    Map<String, Game> appSingleGames = new HashMap<>();

                    for (Game game : singleGames) {
                        appSingleGames.put(game.getId(), mapPlayed(game));
                    }
                    // 单机游戏处理 doubleGames 和 singleGames
                    for (Game game : doubleGames) {
                        // doubleGames 的 id 后面加上Single就是 singleGames 中的 key
                        games.add(FusionGame.create(appSingleGames.remove(game.getId() + "Single"), mapPlayed(game)));
                    }

                    for (Game game : appSingleGames.values()) {
                        games.add(FusionGame.createSingle(game));
                    }

                    // 排序
                    Collections.sort(games, GameComparator.comparator());

                    return games;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());


    }

    public void getBestScore(String gameId) {
        // With no subscribeOn, the subscription starts on the calling thread. Errors are ignored
        // and the previous text stays.
        addDisposable(mGameRepository.getGameBestScore(gameId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bestScore -> {
                    mBestScore.set(bestScore);
                }, ErrorConsumer.QUIET));
    }

    public Maybe<Game> queryGameById(String gameId) {
        return mGameRepository.queryGameById(gameId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void gameBackgroundMusic(View view) {
        Analytics.logEvent("custom_mini_game_detail_music");
        // Toggles the view's selected state and stores it under "game_voice": selected writes 0,
        // unselected writes 1.
        view.setSelected(!view.isSelected());

        PrefUtils.putInt("game_voice",
                view.isSelected() ? 0 : 1);
    }

    public void topTen() {
        ARouter.getInstance().build("/web_view/activity")
                .withString("url", UrlBuilder.buildWebUrl("/activities/shoot.html"))
                .navigation();
    }

    public void championship() {
        ARouter.getInstance().build("/championship/activity").navigation();
    }

    public void gameGuide() {
        ARouter.getInstance().build("/web_view/activity")
                .withString("url", UrlBuilder.buildWebUrl("/game/instruction.html"))
                .navigation();
    }

    public void resetBestScore() {
        mBestScore.set("--");
    }

    public Observable<BooleanResult> trainingReward(String gameId, long submitId) {
        return mGameSingleApi
                .trainingReward(gameId, submitId).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    public Observable<GameScoreResult> uploadGameResult(GameResultEvent event) {
        // Rounds the score string to two decimals: "3.14159" becomes 314.159, rounds to 314, then
        // becomes 3.14. A non-numeric score throws inside fromCallable and arrives as onError.
        return Observable.fromCallable(() -> (float) (Math.round(Float.parseFloat(event.getScore()) * 100)) / 100)
                .flatMap(score -> mGameRepository.uploadGameScore(event.getGameId(), score))
                .doOnNext(gameScoreResult -> {
                    // This runs before observeOn, so mBestScore is set on the thread the upload
                    // emits on. The text is the formatted best score followed by its unit.
                    mBestScore.set(AmountFormatter.formatDecimal(gameScoreResult.best_score().floatValue()) + gameScoreResult.unit());
                })
                .observeOn(AndroidSchedulers.mainThread());

    }
}
