/*
 * Runs a two-player match screen. It opens a reconnecting WebSocket to a URL built from the
 * current uid and token, maps each text frame to a MessageBody and pushes it into a serialized
 * subject. listenMessage turns that subject into one shared Flowable whose side effects update the
 * shown opponent, the score text and the fight data. Send methods write JSON frames to the same
 * URL, so initRxWebSocket must run first. Result calls feed updateResultScore, and leaveContest
 * resets what match success and initContestScore set.
 */
package com.braletor.joy.controller.match.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.braletor.joy.app.App;
import com.braletor.joy.utils.observable.ObservableUser;
import com.evlaza.base.websocket.WebSocketConfig;
import com.evlaza.base.websocket.WebSocketMapper;
import com.evlaza.base.websocket.RxWebSocketListener;
import com.evlaza.base.websocket.WebSocketClient;
import com.evlaza.base.utils.AppHelper;
import com.evlaza.base.utils.GameDownloader;
import com.evlaza.base.utils.UrlBuilder;
import com.evlaza.base.utils.eventbus.RefreshPrivilegedCardEvent;
import com.evlaza.base.utils.eventbus.UnlockAdvancedFieldEvent;
import com.evlaza.base.ws.types.FightReceiveData;
import com.evlaza.base.ws.types.MatchSendData;
import com.evlaza.base.ws.types.MatchSuccessData;
import com.evlaza.base.ws.types.MessageBody;
import com.evlaza.base.ws.types.ReadySendData;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.common.utils.live_data.SingleLiveEvent;
import com.evlaza.common.utils.model.PrefUtils;
import com.evlaza.lucky.R;
import com.evlaza.model.base.Resource;
import com.evlaza.model.cash_fights.CashFightsApi;
import com.evlaza.model.cash_fights.types.FightResult;
import com.evlaza.model.cash_fights.types.MatchConfig;
import com.evlaza.model.cash_fights.types.ScoreInfo;
import com.evlaza.model.common.CommonApi;
import com.evlaza.model.common.types.ActivityBanner;
import com.evlaza.model.common.types.EnergyCircleReward;
import com.evlaza.model.common.types.JoyReward;
import com.evlaza.model.contest.ContestApi;
import com.evlaza.model.contest.types.CashReward;
import com.evlaza.model.db.game.Game;
import com.evlaza.model.db.game.GameRecord;
import com.evlaza.model.db.user.User;
import com.evlaza.model.game.GameRepository;
import com.evlaza.model.joy_fights.JoyFightsApi;
import com.evlaza.model.user_info.UserRepository;
import com.evlaza.model.user_info.types.UserRequest;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Flowable;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;

public class MatchViewModel extends BaseViewModel {

    private final EventBus mBus;
    private final UserRepository mUserRepository;
    private final GameRepository mGameRepository;
    private final OkHttpClient mOkHttpClient;
    private final WebSocketMapper mWebSocketMapper;
    private final Gson mGson;
    private final CashFightsApi mCashFightsApi;
    private final Context mContext;
    private final JoyFightsApi mJoyFightsApi;
    private final ContestApi mContestApi;
    private final CommonApi mCommonApi;
    private final GameDownloader mGameDownloader;

    /**
     * Serialized so pushes from the socket listener's thread cannot interleave; as a
     * PublishSubject it keeps no history, so messages that arrive before listenMessage has a
     * subscriber are lost.
     */
    private Subject<MessageBody> mMessageSubject = PublishSubject.<MessageBody>create().toSerialized();
    /**
     * Set only by initRxWebSocket, and every send method posts to it, so sends before that call
     * use a null URL.
     */
    private String mMatchUrl;
    /**
     * Handle of the socket subscription; it is also added to the base disposables, and
     * disconnectWebSocket removes it.
     */
    private Disposable mRxSocketDisposable;
    /**
     * Read without a null check by listenMessage on fight messages, getFightResult and
     * insertGameRecord, so setMatchConfig must run before any of them.
     */
    private MatchConfig mMatchConfig;

    /**
     * Opponent shown on screen, replaced by User.fake() in leaveContest.
     */
    public final ObservableUser mMatchUser = new ObservableUser();
    public final ObservableField<String> mMatchScore;
    /**
     * Built once, so every caller shares one chain and its doOnNext runs once per message.
     */
    private Flowable<MessageBody> mMessageBodyFlowable;
    private boolean mGuide;
    /**
     * Stays null until the first fight message is seen.
     */
    private FightReceiveData mFightData;
    /**
     * Emits true on a leave message when the shown opponent's uid equals mTargetId, false
     * otherwise.
     */
    private final SingleLiveEvent<Boolean> mImOpponentLeave = new SingleLiveEvent<>();
    /**
     * Running self and opponent tally, cleared on each match success and raised by
     * updateResultScore.
     */
    private ScoreInfo mScoreInfo = new ScoreInfo(0, 0);
    /**
     * Set on match success; insertGameRecord reads its uid, so it needs a match first.
     */
    private User mOpponent;
    /**
     * When non-empty, fight messages skip the cash entrance-fee hooks in listenMessage.
     */
    private String mIMMessageUID;
    /**
     * Zero means no target; leaveContest resets it to zero.
     */
    private long mTargetId;

    @Inject
    @SuppressLint("StringFormatMatches")
    public MatchViewModel(EventBus bus,
                          GameRepository gameRepository,
                          OkHttpClient okHttpClient,
                          WebSocketMapper webSocketMapper,
                          Gson gson,
                          CashFightsApi cashFightsApi,
                          Context context,
                          JoyFightsApi joyFightsApi,
                          ContestApi contestApi,
                          GameDownloader gameDownloader,
                          UserRepository userRepository,
                          CommonApi commonApi) {
        mBus = bus;
        mGameRepository = gameRepository;
        mOkHttpClient = okHttpClient;
        mWebSocketMapper = webSocketMapper;
        mGson = gson;
        mCashFightsApi = cashFightsApi;
        mContext = context;
        mJoyFightsApi = joyFightsApi;
        mContestApi = contestApi;
        mGameDownloader = gameDownloader;
        mUserRepository = userRepository;
        mCommonApi = commonApi;
        // Score text starts as the formatter filled with two zeros.
        mMatchScore = new ObservableField<>(context.getString(R.string.match_score_formatter, 0, 0));
        registerEventBus();
    }

    /**
     * Hands the injected bus to the base class, which the constructor registers through
     * registerEventBus.
     */
    @Override
    protected EventBus getBus() {
        return mBus;
    }

    /**
     * Only the delivery thread is set here; the subscription thread is left to the repository.
     */
    public Observable<UserRequest> sendUserRequest(User user, String code) {
        return mUserRepository.sendUserRequest(user, code)
                .observeOn(AndroidSchedulers.mainThread());
    }


    public void setMatchConfig(MatchConfig matchConfig) {
        mMatchConfig = matchConfig;
    }

    /**
     * Needs both mOpponent and mMatchConfig set; the insert runs on io and its errors go to
     * ErrorConsumer.QUIET.
     */
    public void insertGameRecord(int result, Game game) {
        addDisposable(mGameRepository.insertGameRecord(GameRecord.contest(game.getId(), mOpponent.getUid(), mMatchConfig.type(), result))
                .subscribeOn(Schedulers.io())
                .subscribe(ErrorConsumer.completeAction(), ErrorConsumer.QUIET));
    }

    public Flowable<User> getUser(long uid) {
        return mUserRepository.observeUser(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public FightReceiveData getFightData() {
        return mFightData;
    }

    /**
     * Passes the socket subscription to the base removeDisposable; mMatchUrl is kept.
     */
    public void disconnectWebSocket() {
        removeDisposable(mRxSocketDisposable);
    }

    /**
     * Emits 0, 1, … time-1, one per second starting at once, then completes; for example, time 3
     * gives 0, 1, 2. A time of 0 completes at once, and a negative time makes take throw.
     */
    public Observable<Long> countdown(final int time) {
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(time)
                .observeOn(AndroidSchedulers.mainThread());
    }

    @SuppressLint("StringFormatMatches")
    public Flowable<MessageBody> listenMessage() {
        if (mMessageBodyFlowable == null) {
            // DROP discards messages that the main-thread consumer has not requested yet instead
            // of buffering them.
            mMessageBodyFlowable = mMessageSubject
                    .toFlowable(BackpressureStrategy.DROP)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(messageBody -> {
                        // The tally is cleared before the text is formatted, so a new match shows
                        // 0 and 0.
                        if (messageBody.isMatchSuccess()) {
                            mMatchUser.update(((MatchSuccessData) messageBody.getData()).user());
                            mScoreInfo.clear();
                            mMatchScore.set(mContext.getString(R.string.match_score_formatter, mScoreInfo.getSelf(), mScoreInfo.getOpponent()));
                            mOpponent = ((MatchSuccessData) messageBody.getData()).user();
                        } else if (messageBody.isLeave()) {
                            // Compared before leaveContest runs, because leaveContest replaces the
                            // user and sets mTargetId to 0.
                            mImOpponentLeave.setValue(mMatchUser.getUid() == mTargetId);
                            leaveContest();
                        } else if (messageBody.isFight()) {
                            mFightData = (FightReceiveData) messageBody.getData();
                            // Cash matches with no IM message uid call onBasicCashFight when the
                            // fee is 1 and try unlockAdvancedField when it is 2 or 6; any other
                            // fee does nothing.
                            if (mMatchConfig.isCashType() && TextUtils.isEmpty(mIMMessageUID)) {
                                if (mMatchConfig.entrance_fee() == 1) {
                                    AppHelper.onBasicCashFight();
                                } else if (mMatchConfig.entrance_fee() == 2 || mMatchConfig.entrance_fee() == 6) {
                                    unlockAdvancedField();
                                }
                            }
                        }
                    })
                    .share();
        }
        return mMessageBodyFlowable;
    }

    /**
     * Resets the opponent and shows placeholder score text; mScoreInfo itself is only cleared on
     * the next match success.
     */
    public void leaveContest() {
        mMatchUser.update(User.fake());
        mMatchScore.set(mContext.getString(R.string.match_score_formatter, mContext.getString(R.string.text_placeholder), mContext.getString(R.string.text_placeholder)));
        mIMMessageUID = null;
        mTargetId = 0;
    }

    /**
     * Used by syncSendMatch in guide mode and sends no friend id or message uid.
     */
    private void syncSendMatchNewbie(String type, int fee) {
        WebSocketClient.send(mMatchUrl
                , mGson.toJson(new MessageBody("match_newb_joy", MatchSendData.create(type, fee))));
    }

    /**
     * Sends a ready frame to mMatchUrl, so initRxWebSocket must have run.
     */
    public void sendReady(long reader) {
        WebSocketClient.send(mMatchUrl, mGson.toJson(new MessageBody("ready", ReadySendData.create(reader))));
    }

    public boolean isTargetContest() {
        return mTargetId != 0;
    }

    /**
     * The fee goes out unchanged for joy type and multiplied by 100 otherwise; for example, fee 2
     * on a non-joy config is sent as 200. Guide mode sends a newbie frame, battle type sends the
     * type and msgUid only, and other types send the type, fee and friendId.
     */
    public void syncSendMatch(MatchConfig config, Long friendId, String msgUid) {
        if (mGuide) {
            syncSendMatchNewbie(config.type(), config.isJoyType() ? config.entrance_fee() : config.entrance_fee() * 100);
        } else {
            if (config.isBattleType()) {
                WebSocketClient.send(mMatchUrl, mGson.toJson(new MessageBody("match", MatchSendData.create(config.type(), msgUid))));
            } else {
                WebSocketClient.send(mMatchUrl, mGson.toJson(new MessageBody("match", MatchSendData.create(config.type(), (config.isJoyType() ? config.entrance_fee() : config.entrance_fee() * 100), friendId))));
            }
        }
    }

    /**
     * The URL embeds the current uid and token, so a different user gives a different key in
     * WebSocketClient.
     */
    public void initRxWebSocket() {

        mMatchUrl = UrlBuilder.buildMatchUrl(App.getInstance().getUid(), App.getInstance().getSelf().getToken());

        // The config is stored once per URL, so later calls skip the builder and only connect.
        if (!WebSocketClient.hasConfig(mMatchUrl)) {
            // A timeout of 0 turns off read and write timeouts for the long-lived socket, and a
            // 5-second ping lets OkHttp detect a dead connection.
            OkHttpClient okHttpClient = mOkHttpClient.newBuilder()
                    .readTimeout(0, TimeUnit.SECONDS)
                    .writeTimeout(0, TimeUnit.SECONDS)
                    .pingInterval(5, TimeUnit.SECONDS)
                    .build();
            WebSocketConfig.Builder builder = new WebSocketConfig.Builder();
            builder.setClient(okHttpClient);
            // A reconnect interval of 1 with Integer.MAX_VALUE attempts keeps the client retrying.
            builder.setReconnectInterval(1L);
            builder.setMaxReconnectCount(Integer.MAX_VALUE);
            WebSocketClient.setConfig(mMatchUrl, builder.build());
        }

        WebSocketClient.connect(mMatchUrl)
                .subscribe(new RxWebSocketListener() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        // Kept so disconnectWebSocket can remove it, and registered with the base
                        // disposables as well.
                        mRxSocketDisposable = disposable;
                        addDisposable(mRxSocketDisposable);
                    }

                    @Override
                    protected void onClose() {
                        super.onClose();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    protected void onOpen(@NonNull WebSocket webSocket) {
                        super.onOpen(webSocket);
                    }

                    @Override
                    protected void onMessage(@NonNull String text) {
                        super.onMessage(text);
                        // Only text frames reach the subject; binary frames are passed to super
                        // and go no further.
                        mMessageSubject.onNext(mWebSocketMapper.map(text));
                    }

                    @Override
                    protected void onMessage(@NonNull ByteString bytes) {
                        super.onMessage(bytes);
                    }

                    @Override
                    protected void onReconnect() {
                        super.onReconnect();
                    }
                });
    }

    @SuppressLint("StringFormatMatches")
    public Observable<FightResult> getFightResult(long fightUid, String path) {
        // defer picks the cash or joy API when subscribed, so mMatchConfig is read at that moment
        // rather than when the Observable is built.
        return Observable.defer(() -> {
            if (mMatchConfig.isCashType()) {
                return mCashFightsApi.fightResult(fightUid, path);
            } else {
                return mJoyFightsApi.fightResult(fightUid, path);
            }
        })
                .doOnNext(this::updateResultScore)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the contest API whatever the config is, and scores the result the same way as
     * getFightResult.
     */
    public Observable<FightResult> getBattleResult(long battleUid) {
        return mContestApi.battleResult(battleUid)
                .doOnNext(this::updateResultScore)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<JoyReward> getBattleReward(long battleUid) {
        return mContestApi.battleReward(battleUid)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<List<Game>> refreshDoubleGame() {
        return mGameRepository.refreshDoubleGame()
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<List<Game>> loadDoubleGame() {
        // Waits for the first Resource whose data is non-empty; if the source ends without one,
        // toSingle signals NoSuchElementException.
        return mGameRepository.loadGameByType("double", false)
                .filter(listResource -> listResource.data != null && listResource.data.size() > 0)
                .map(listResource -> listResource.data)
                .firstElement()
                .toSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Maybe<Game> loadGameById(String gameId) {
        return mGameRepository.queryDoubleGameById(gameId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void refreshUser(long uid) {
        addDisposable(mUserRepository.refreshUser(uid)
                .subscribe(ErrorConsumer.empty(), ErrorConsumer.QUIET));
    }

    /**
     * Sends choice 0 to privilegedCardUse; the refresh event is posted only if the call emits, and
     * errors go to ErrorConsumer.QUIET.
     */
    public void privilegedRewardGiveUp(long battleId) {
        addDisposable(mContestApi.privilegedCardUse(battleId, 0)
                .doOnNext(reward -> mBus.post(new RefreshPrivilegedCardEvent()))
                .subscribe(ErrorConsumer.empty(), ErrorConsumer.QUIET));
    }

    /**
     * Same call with choice 1; the refresh event is posted before the reward moves to the main
     * thread.
     */
    public Observable<CashReward> privilegedCardUse(long battleId) {
        return mContestApi.privilegedCardUse(battleId, 1)
                .doOnNext(reward -> mBus.post(new RefreshPrivilegedCardEvent()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * App's joy balance is set before delivery, so subscribers already see the new amount.
     */
    public Observable<EnergyCircleReward> energyCircleReceiveReward(int type) {
        return mCommonApi.energyCircleReceiveReward(type)
                .doOnNext(circleReward -> App.getInstance().setJoyAmount(circleReward.joyBalance()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The event is posted before the request is made and does not depend on the request's outcome.
     */
    private void unlockAdvancedField() {
        if (AppHelper.canUnlockAdvancedField()) {
            mBus.post(new UnlockAdvancedFieldEvent());
            addDisposable(mContestApi.unlockAdvancedField()
                    .subscribe(ErrorConsumer.empty(), ErrorConsumer.QUIET));
        }
    }

    /**
     * A non-empty imMessageUid suppresses the cash hooks in listenMessage, and a non-zero targetId
     * makes isTargetContest true.
     */
    public void initContestScore(String imMessageUid, long targetId) {
        mIMMessageUID = imMessageUid;
        mTargetId = targetId;
    }

    private SingleLiveEvent<Float> mGameMusic;

    /**
     * A selected view means music off. For example, an unselected view becomes selected, so
     * gameMusic is false, game_voice is stored as 0 and 0.0f is posted.
     */
    public void gameBackgroundMusic(View view) {
        view.setSelected(!view.isSelected());
        boolean gameMusic = !view.isSelected();

        PrefUtils.putInt("game_voice",gameMusic ? 1 : 0 );
        if (mGameMusic == null) {
            mGameMusic = new SingleLiveEvent<>();
        }
        mGameMusic.setValue(getGameBackgroundMusicVolume(gameMusic ? 1 : 0));
    }

    private float getGameBackgroundMusicVolume(int musicVolume) {
        // 1 maps to volume 0.1f, and any other value, including 0, maps to 0.0f.
        if (1 == musicVolume) { return 0.1f; } else { return 0.0f; }
    }

    public SingleLiveEvent<Float> getGameMusic() {
        if (mGameMusic == null) {
            mGameMusic = new SingleLiveEvent<>();
        }
        return mGameMusic;
    }


    /**
     * A uid of -1 shows placeholders and leaves the tally alone. Otherwise not_draw credits self
     * when the winner uid is the current user and the opponent when it is not, and any other
     * result_type calls plus().
     */
    private void updateResultScore(FightResult fightResult) {
        if (mMatchUser.getUid() == -1) {
            mMatchScore.set(mContext.getString(R.string.match_score_formatter, mContext.getString(R.string.text_placeholder), mContext.getString(R.string.text_placeholder)));
        } else {
            if (TextUtils.equals(fightResult.result_type(), "not_draw")) {
                if (App.getInstance().isSelf(fightResult.result_winner_uid())) {
                    mScoreInfo.plusSelf();
                } else {
                    mScoreInfo.plusOpponent();
                }
            } else {
                mScoreInfo.plus();
            }
            mMatchScore.set(mContext.getString(R.string.match_score_formatter, String.valueOf(mScoreInfo.getSelf()), String.valueOf(mScoreInfo.getOpponent())));
        }
    }

    public String getGameUrl(Game game, FightReceiveData fightData) {
        // Builds the game page URL with the player's id, name and avatar, a volume from game_voice
        // (default 1 gives 0.1f) and the fight server URL.
        UrlBuilder.Builder builder = new UrlBuilder.Builder(game.getHtml_url());
        builder.addParam("userId", App.getInstance().getUid());
        builder.addParam("nickname", App.getInstance().getSelf().getUsername());
        builder.addParam("iconUrl", App.getInstance().getSelf().getAvatar_url());
        builder.addParam("version", 1);
        builder.addParam("openMusic", getGameBackgroundMusicVolume(PrefUtils.getInt("game_voice",1)));
        // Throws if fightData is null, so a fight message must have arrived first.
        builder.addParam("serverUrl", fightData.server_url());
        builder.addParam("app_region", "us");
        return builder.build().toUrl();
    }

    public Observable<String> gameUrl(Game game, FightReceiveData fightData) {
        // recordGamePlayed runs on every emission, changed or not. fromCallable turns a throw from
        // getGameUrl, such as a null fightData, into onError.
        return mGameRepository.updateTimestamp(game.getId())
                .doOnNext(timestamp -> {
                    // a changed timestamp means the local copy is outdated
                    if (timestamp.update_timestamp() != game.getUpdate_timestamp()) {
                        mGameDownloader.deleteGame(game);
                        mGameDownloader.downloadGame(game);
                    }
                    AppHelper.recordGamePlayed(game.getId());
                })
                .flatMap(timestamp -> Observable.fromCallable(() -> getGameUrl(game, fightData)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public SingleLiveEvent<Boolean> getImOpponentLeave() {
        return mImOpponentLeave;
    }

    public ScoreInfo getScoreInfo() {
        return mScoreInfo;
    }

    public MatchConfig getMatchConfig() {
        return mMatchConfig;
    }

    public User getOpponent() {
        return mOpponent;
    }

    public Maybe<ActivityBanner> loadBanner() {
        // concat reads the cached banner first, and firstElement stops at the first banner with
        // activities, so the network call is only subscribed when the cache yields none. A network
        // banner with activities is written back to the pref. If neither source has one, the Maybe
        // completes empty.
        return Observable.concat(
                Observable.fromCallable(() -> {
                    String bannerString = PrefUtils.getString("pref_activity_banner_info", "");
                    if (!TextUtils.isEmpty(bannerString)) {
                        // The TypeToken subclass carries the full type for Gson.
                        return (ActivityBanner) mGson.fromJson(bannerString, new ActivityBannerTypeToken().getType());
                    } else {
                        return ActivityBanner.fake();
                    }
                }).filter((Predicate<ActivityBanner>) activityBanner -> activityBanner.activities().size() > 0),

                mCommonApi.activityBanners().filter((Predicate<ActivityBanner>) activityBanner -> activityBanner.activities().size() > 0).doOnNext(activityBanner -> PrefUtils.putString("pref_activity_banner_info", mGson.toJson(activityBanner)))

        ).firstElement().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
