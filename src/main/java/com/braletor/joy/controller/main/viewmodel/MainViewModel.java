/*
 * Backs the main screen: it holds data-binding observables and LiveData that the screen binds to,
 * and turns calls on many injected APIs and repositories into one of two shapes. Some are
 * fire-and-forget subscriptions kept with addDisposable; others are Observables, Maybes or
 * Flowables handed back for the caller to subscribe, mostly already switched to the main thread.
 * Several loaders emit a JSON copy cached in PrefUtils first and then the network result, writing
 * the network result back under the same key. Balances and login state live in App: reward
 * handlers update them there, and observeUserProperty copies them back into the bound fields.
 * EventBus login, logout and refresh events drive the refresh sequence, and an int recommendation
 * type picks the cache key, API, LiveData and layout.
 */
package com.braletor.joy.controller.main.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.core.util.Pair;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alibaba.android.arouter.launcher.ARouter;
import com.braletor.joy.app.App;
import com.braletor.joy.controller.invite.event.InviteCodeUsedEvent;
import com.braletor.joy.helper.event.OfflineRewardEvent;
import com.braletor.joy.model.main.CommodityItemData;
import com.braletor.joy.model.main.GameItemData;
import com.braletor.joy.model.main.RecommendItemData;
import com.braletor.joy.push.NewTokenEvent;
import com.braletor.joy.utils.observable.ObservableUser;
import com.braletor.joy.utils.types.RecentGame;
import com.evlaza.base.app.UserInfoManager;
import com.evlaza.base.core.di.BaseComponentModule;
import com.evlaza.base.push.types.CustomPushContent;
import com.evlaza.base.utils.GameDownloader;
import com.evlaza.base.utils.ClipboardUtils;
import com.evlaza.base.utils.EnvironmentConfig;
import com.evlaza.base.utils.SchemeRouter;
import com.evlaza.base.utils.UrlBuilder;
import com.evlaza.base.utils.analytics.Analytics;
import com.evlaza.base.utils.eventbus.CashAutoRefreshEvent;
import com.evlaza.base.utils.eventbus.LoginSuccessEvent;
import com.evlaza.base.utils.eventbus.LogoutEvent;
import com.evlaza.base.utils.eventbus.RefreshJoyEvent;
import com.evlaza.base.utils.eventbus.RefreshPrivilegedCardEvent;
import com.evlaza.base.utils.eventbus.UpdateSelfInfoEvent;
import com.evlaza.base.utils.eventbus.ZendeskProviderEvent;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.common.helper.device.DeviceUtils;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.common.support.time.DateUtils;
import com.evlaza.common.utils.model.PrefUtils;
import com.evlaza.lucky.R;
import com.evlaza.model.base.types.AmountResult;
import com.evlaza.model.base.types.CountResult;
import com.evlaza.model.base.types.WebEvent;
import com.evlaza.model.card_balance.CardBalanceApi;
import com.evlaza.model.cash.CashApi;
import com.evlaza.model.cash.types.BalanceResult;
import com.evlaza.model.cash.types.RankData;
import com.evlaza.model.common.CommonApi;
import com.evlaza.model.common.types.ActivityBanner;
import com.evlaza.model.common.types.CommodityInfo;
import com.evlaza.model.common.types.GameDiscovery;
import com.evlaza.model.common.types.HomeRecommend;
import com.evlaza.model.common.types.LeftTimeResult;
import com.evlaza.model.common.types.RewardBean;
import com.evlaza.model.common.types.TreasureBoxInfo;
import com.evlaza.model.common.types.VersionInfo;
import com.evlaza.model.common.types.WinAmount;
import com.evlaza.model.common.types.WinnerInfo;
import com.evlaza.model.db.chicken_info.ChickenInfo;
import com.evlaza.model.db.game.Game;
import com.evlaza.model.db.game.GameIdTuple;
import com.evlaza.model.db.game.UnifiedGame;
import com.evlaza.model.db.plugin.Plugin;
import com.evlaza.model.db.user.User;
import com.evlaza.model.game.GameRepository;
import com.evlaza.model.game.types.FusionGame;
import com.evlaza.model.gold_chicken.GoldChickenRepository;
import com.evlaza.model.gold_chicken.types.ChickenBanner;
import com.evlaza.model.gold_chicken.types.ChickenConfig;
import com.evlaza.model.gold_chicken.types.ChickenEgg;
import com.evlaza.model.gold_chicken.types.ChickenObtainInfo;
import com.evlaza.model.gold_chicken.types.ChickenReceiveRecord;
import com.evlaza.model.gold_chicken.types.GoldCoin;
import com.evlaza.model.gold_chicken.types.GoldCoinChange;
import com.evlaza.model.gold_chicken.types.OfflineReward;
import com.evlaza.model.gold_chicken.types.OpenEggReward;
import com.evlaza.model.gold_chicken.types.ReceiveLevelReward;
import com.evlaza.model.gold_chicken.types.StolenRecord;
import com.evlaza.model.invite.InviteApi;
import com.evlaza.model.joy.JoyApi;
import com.evlaza.model.joy.types.LuckyBagInfo;
import com.evlaza.model.mega_game.MegaGameApi;
import com.evlaza.model.mega_game.types.MegaConfig;
import com.evlaza.model.mega_game.types.RewardAmountResult;
import com.evlaza.model.mega_game.types.SignResult;
import com.evlaza.model.message.MessageApi;
import com.evlaza.model.new_offer.NewOfferApi;
import com.evlaza.model.new_offer.types.NewOffer;
import com.evlaza.model.piggy_bank.PiggyBankApi;
import com.evlaza.model.piggy_bank.types.PiggyBank;
import com.evlaza.model.plugin_game.PluginGameRepository;
import com.evlaza.model.plugin_game.types.AppInfo;
import com.evlaza.model.step.StepApi;
import com.evlaza.model.step.types.StepInfo;
import com.evlaza.model.task.TaskApi;
import com.evlaza.model.task.types.CheckInInfo;
import com.evlaza.model.task.types.SignInSuccess;
import com.evlaza.model.task.types.Task;
import com.evlaza.model.tournament.TournamentApi;
import com.evlaza.model.tournament.types.TournamentDetail;
import com.evlaza.model.tournament.types.TournamentParticipateInfo;
import com.evlaza.model.user_info.UserRepository;
import com.evlaza.model.user_info.types.Self;
import com.evlaza.model.user_info.types.UserProperty;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zendesk.commonui.UiConfig;
import zendesk.support.guide.HelpCenterActivity;
import zendesk.support.request.RequestActivity;

public class MainViewModel extends BaseViewModel {
    private final EventBus mBus;
    private final InviteApi mInviteApi;
    private final CommonApi mCommonApi;
    private final CashApi mCashApi;
    private final JoyApi mJoyApi;
    /**
     * The context is used for string resources, the clipboard, the installed-package list and
     * starting the help center, so it outlives any single screen inside this view model.
     */
    @SuppressLint("StaticFieldLeak")
    private final Context mContext;
    private final MessageApi mMessageApi;
    private final GameRepository mGameRepository;
    private final UserRepository mUserRepository;
    private final GameDownloader mGameDownloader;
    private final TaskApi mTaskApi;
    private final Gson mGson;
    private final CardBalanceApi mCardBalanceApi;
    private final GoldChickenRepository mGoldChickenRepository;
    private final StepApi mStepApi;
    private final NewOfferApi mOfferWallApi;
    private final PluginGameRepository mPluginGameRepository;
    private final PiggyBankApi mPiggyBankApi;
    private final MegaGameApi mMegaGameApi;
    private final TournamentApi mTournamentApi;

    /**
     * Both cash fields start at zero and are only filled when App publishes a user property
     * through observeUserProperty.
     */
    public final ObservableLong mCashObservable;
    public final ObservableLong mBonusCashObservable;
    public final ObservableUser mObservableUser;
    /**
     * The invite code and the used-code flag are seeded from preferences, so the screen shows
     * cached values before getInviteCode or hasUsedInviteCode reach the network.
     */
    public final ObservableField<String> mInviteCodeObservable;
    public final ObservableBoolean mInputInviteCodeObservable;
    public final MutableLiveData<Integer> mMessageUnread;
    public final ObservableLong mJoyBalance;
    public final ObservableLong mTodayJoy;
    /**
     * Holds a View visibility constant, not a count. It stays GONE until a sticky
     * ZendeskProviderEvent arrives, and help() sets it back to GONE.
     */
    public final ObservableInt mSupportUnread;
    /**
     * Also a visibility constant. updateChickenStep sets it to VISIBLE when the step level is
     * above the level already rewarded, and logout resets it to INVISIBLE.
     */
    public final ObservableInt mChickenFitUnread;
    /**
     * Shows either the treasure box entry label or a formatted countdown written by
     * showTreasureCountdown.
     */
    public final ObservableField<String> mTreasureStatus;
    public final MutableLiveData<Boolean> mSelfTabBadge;
    public final MutableLiveData<Boolean> mTaskBadge;
    /**
     * One LiveData per recommendation type, picked by postRecommendData: 0 home, 1 match center, 2
     * earn center, 4 H5 games, 5 hot games, and any other type the plugin-game list.
     */
    public final MutableLiveData<List<RecommendItemData>> mRecommendLiveEvent;
    public final MutableLiveData<List<RecommendItemData>> mEarnCenterLiveEvent;
    public final MutableLiveData<List<RecommendItemData>> mMatchCenterLiveEvent;
    public final MutableLiveData<List<CommodityItemData>> mCommodityLiveEvent;
    public final MutableLiveData<List<RecommendItemData>> mRecommendPluginGameEvent;
    public final MutableLiveData<List<AppInfo>> mInstalledAppInfoLiveData;
    public final MutableLiveData<List<RecommendItemData>> mRecommendH5GameEvent;
    public final MutableLiveData<List<RecommendItemData>> mRecommendHotGameEvent;
    /**
     * The running countdown subscription. It is kept so a new countdown or a logout can dispose of
     * it before the label is rewritten.
     */
    private Disposable mTreasureCountdown;

    @Inject
    public MainViewModel(EventBus bus,
                         InviteApi inviteApi,
                         CommonApi commonApi,
                         CashApi cashApi,
                         JoyApi joyApi,
                         Context context,
                         MessageApi messageApi,
                         GameRepository gameRepository,
                         UserRepository userRepository,
                         GameDownloader gameDownloader,
                         TaskApi taskApi,
                         Gson gson,
                         CardBalanceApi cardBalanceApi,
                         GoldChickenRepository goldChickenRepository,
                         StepApi stepApi,
                         NewOfferApi offerWallApi,
                         PluginGameRepository pluginGameRepository,
                         PiggyBankApi piggyBankApi,
                         TournamentApi tournamentApi,
                         MegaGameApi megaGameApi) {
        // mBus must be assigned before registerEventBus runs, because registration goes through
        // the overridden getBus(), which returns this field.
        mBus = bus;
        mInviteApi = inviteApi;
        mCommonApi = commonApi;
        mCashApi = cashApi;
        mJoyApi = joyApi;
        mContext = context;
        mMessageApi = messageApi;
        mGameRepository = gameRepository;
        mUserRepository = userRepository;
        mGameDownloader = gameDownloader;
        mTaskApi = taskApi;
        mGson = gson;
        mCardBalanceApi = cardBalanceApi;
        mGoldChickenRepository = goldChickenRepository;
        mStepApi = stepApi;
        mOfferWallApi = offerWallApi;
        mPluginGameRepository = pluginGameRepository;
        mPiggyBankApi = piggyBankApi;
        mMegaGameApi = megaGameApi;
        mTournamentApi = tournamentApi;

        mCashObservable = new ObservableLong(0);
        mBonusCashObservable = new ObservableLong(0);
        // Seeded with the user App holds at construction time; the login, logout and update-self
        // events call update() with the newer one.
        mObservableUser = new ObservableUser(App.getInstance().getSelf());
        mInviteCodeObservable = new ObservableField<>(PrefUtils.getString("pref_invite_code", ""));
        mInputInviteCodeObservable = new ObservableBoolean(PrefUtils.getBoolean("pref_used_invite_code", false));
        mMessageUnread = new MutableLiveData<>();
        mJoyBalance = new ObservableLong(0);
        mTodayJoy = new ObservableLong(0);
        mSupportUnread = new ObservableInt(View.GONE);
        mChickenFitUnread = new ObservableInt(View.INVISIBLE);
        mTreasureStatus = new ObservableField<>(mContext.getString(R.string.treasure_box_entry));
        mSelfTabBadge = new MutableLiveData<>();
        mTaskBadge = new MutableLiveData<>();
        mRecommendLiveEvent = new MutableLiveData<>();
        mEarnCenterLiveEvent = new MutableLiveData<>();
        mMatchCenterLiveEvent = new MutableLiveData<>();
        mCommodityLiveEvent = new MutableLiveData<>();
        mRecommendPluginGameEvent = new MutableLiveData<>();
        mInstalledAppInfoLiveData = new MutableLiveData<>();
        mRecommendH5GameEvent = new MutableLiveData<>();
        mRecommendHotGameEvent = new MutableLiveData<>();

        // Subscribers become active only here, and observeUserProperty starts mirroring App's
        // balances into the bound fields for the view model's lifetime.
        registerEventBus();
        observeUserProperty();
    }

    /**
     * Reports activity to the server; the result is ignored and failures are swallowed quietly.
     */
    private void active() {
        addDisposable(mCommonApi.active().subscribe(ErrorConsumer.empty(), ErrorConsumer.QUIET));
    }

    // Orders the recent games like the given tuples and drops those without a tuple.
    private List<RecentGame> adjustPosition(List<RecentGame> recentGames, List<GameIdTuple> gameIdTuples) {
        // Indexes by game id, so a later RecentGame with the same id replaces an earlier one.
        // Example: recent [A, B] with tuples [B, C, A] yields [B, A]; C has no game and is
        // dropped.
        Map<String, RecentGame> map = new HashMap<>(recentGames.size());
        for (RecentGame recentGame : recentGames) {
            map.put(recentGame.gameId(), recentGame);
        }
        List<RecentGame> list = new ArrayList<>(recentGames.size());
        for (GameIdTuple tuple : gameIdTuples) {
            RecentGame recentGame = map.get(tuple.getGameId());
            if (null != recentGame) {
                list.add(recentGame);
            }
        }
        return list;
    }

    /**
     * Subscription is delayed 3 seconds, and defer checks login only when it subscribes. A user
     * who logged out in the meantime gets Self.fake() instead of a network refresh.
     */
    private void delayRefreshSelfInfo() {
        addDisposable(Observable.defer((Callable) () -> App.getInstance().isLogin()
                ? mUserRepository.refreshUser(App.getInstance().getUid())
                : Observable.just(Self.fake())).delaySubscription(3L, TimeUnit.SECONDS).subscribe((Consumer<User>) user -> {
            // Login is checked again on arrival, and a user with uid -1 is skipped, so a
            // logged-out result never replaces the App's self.
            if (App.getInstance().isLogin() && user.getUid() != -1L) {
                App.getInstance().setSelf(Self.createWithUser(user));
            }
        }, ErrorConsumer.QUIET));
    }

    /**
     * Does nothing once the give_up_using_privilege_card preference is true; otherwise it stores
     * the server's card count in App.
     */
    private void getPrivilegeCard() {
        if (!PrefUtils.getBoolean("give_up_using_privilege_card", false)) {
            addDisposable(mCardBalanceApi.privilegedCardCount().subscribe(result -> App.getInstance().setPrivilegedCardCount(result.count()), ErrorConsumer.QUIET));
        }
    }

    /**
     * Adds own and invited steps, then maps the total to a level 0 to 4. Example: 400 + 200 = 600
     * reaches the 500 threshold, giving level 1; 5000 or more gives level 4. updateChickenStep
     * compares this with the rewarded level.
     */
    private int getStepLevel(StepInfo stepInfo) {
        int steps = stepInfo.steps() + stepInfo.inviteSteps();
        if (steps >= 5000) {
            return 4;
        } else if (steps >= 3000) {
            return 3;
        } else if (steps >= 1000) {
            return 2;
        } else if (steps >= 500) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * PrefUtils.contains tells an unknown answer apart from a stored false. Only when the key is
     * missing does it block on the invite API on the io thread and persist the answer, so later
     * calls read the preference only.
     */
    private void hasUsedInviteCode() {
        addDisposable(Single.fromCallable(() -> {
            if (PrefUtils.contains("pref_used_invite_code")) {
                return PrefUtils.getBoolean("pref_used_invite_code", false);
            } else {
                boolean has_used_code = mInviteApi.hasUsedInviteCode().blockingFirst().has_used_code();
                PrefUtils.putBoolean("pref_used_invite_code", has_used_code);
                return has_used_code;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(mInputInviteCodeObservable::set, ErrorConsumer.QUIET));
    }

    /**
     * Runs on the io thread; the repository keeps the result, and only errors would surface here,
     * and those are quiet.
     */
    private void loadChickenConfig() {
        addDisposable(mGoldChickenRepository.loadChickenConfig(true).subscribeOn(Schedulers.io()).subscribe(ErrorConsumer.empty(), ErrorConsumer.QUIET));
    }

    /**
     * Subscribes to offerWallApps only for its side effect of caching the banner list under
     * new_offer_banner_data; the emitted list is discarded.
     */
    private void loadOfferWallBanner() {
        addDisposable(offerWallApps().subscribe(ErrorConsumer.empty(), ErrorConsumer.QUIET));
    }

    /**
     * Keys coins by number(); if two coins share a number, the later one in the list wins.
     */
    private Function<List<GoldCoin>, SparseArray<GoldCoin>> mapGoldSparse() {
        return list -> {
            SparseArray<GoldCoin> sparseArray = new SparseArray<>(list.size());
            for (GoldCoin goldCoin : list) {
                sparseArray.put(goldCoin.number(), goldCoin);
            }
            return sparseArray;
        };
    }

    /**
     * The item type and span depend on the position in the list as well as the type. Example for
     * type 0: index 0 gets item type 2 with span 6, and every later item gets item type 1 with
     * span 3.
     */
    private Function<List<HomeRecommend>, List<RecommendItemData>> mapRecommend(int type) {
        return homeRecommends -> {
            List<RecommendItemData> recommendItemData = new ArrayList<>(homeRecommends.size());
            for (int i = 0, size = homeRecommends.size(); i < size; ++i) {
                recommendItemData.add(RecommendItemData
                        .builder()
                        .home_recommend(homeRecommends.get(i))
                        .item_type(getRecommendItemType(i, type))
                        .span_size(getRecommendSpanSize(i, type))
                        .build());
            }
            return recommendItemData;
        };
    }

    /**
     * Runs on the main thread for every user property App publishes, so setters such as
     * setCashBalance and setJoyAmount reach the bound fields through this path.
     */
    private void observeUserProperty() {
        addDisposable(App.getInstance().observeUserProperty().observeOn(AndroidSchedulers.mainThread()).subscribe(property -> {
            mCashObservable.set(property.cash_balance().balance());
            mBonusCashObservable.set(property.cash_balance().balance());
            mJoyBalance.set(property.joy_amount());
        }, ErrorConsumer.QUIET));
    }

    /**
     * Must stay in step with the type branches in loadRecommend and refreshRecommend. Type 3, and
     * any type not listed, lands in the plugin-game LiveData.
     */
    private void postRecommendData(List<RecommendItemData> data, int type) {
        if (type == 0) {
            mRecommendLiveEvent.setValue(data);
        } else if (type == 1) {
            mMatchCenterLiveEvent.setValue(data);
        } else if (type == 2) {
            mEarnCenterLiveEvent.setValue(data);
        } else if (type == 4) {
            mRecommendH5GameEvent.setValue(data);
        } else if (type == 5) {
            mRecommendHotGameEvent.setValue(data);
        } else {
            mRecommendPluginGameEvent.setValue(data);
        }
    }

    private void refreshGame() {
        addDisposable(mGameRepository.refreshGame()
                .subscribeOn(Schedulers.io())
                .subscribe(ErrorConsumer.empty(), ErrorConsumer.QUIET));
    }

    private void refreshPluginGames() {
        addDisposable(mPluginGameRepository.refreshPlugins().subscribe(ErrorConsumer.empty(), ErrorConsumer.QUIET));
    }

    /**
     * Disposes of any earlier countdown first so only one timer writes the label. interval starts
     * at 0 and take(second + 1) emits 0..second. Example with second = 3: ticks 0, 1 and 2 show 3,
     * 2 and 1, and tick 3 restores the entry label.
     */
    private void showTreasureCountdown(int second) {
        removeDisposable(mTreasureCountdown);
        mTreasureCountdown = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(second + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    long leftTimes = second - l;
                    if (leftTimes <= 0) {
                        mTreasureStatus.set(mContext.getString(R.string.treasure_box_entry));
                    } else {
                        mTreasureStatus.set(DateUtils.formatCountdown(leftTimes));
                    }
                }, ErrorConsumer.QUIET);
        addDisposable(mTreasureCountdown);
    }

    /**
     * Skipped when logged out or when a previous upload already succeeded. A null or empty token
     * falls back to FirebaseInstanceId, an empty result is filtered out with no upload, and the
     * flag stores isSuccess so a failed upload is tried again on the next call.
     */
    private void uploadPushToken(String token) {
        if (!App.getInstance().isLogin() || PrefUtils.getBoolean("fcm_message_token_upload", false)) {
            return;
        }
        addDisposable(Observable.defer(() -> {
                    if (TextUtils.isEmpty(token)) {
                        return Observable.just(FirebaseInstanceId.getInstance().getToken());
                    } else {
                        return Observable.just(token);
                    }
                })
                .filter(s -> !TextUtils.isEmpty(s))
                .flatMap(mCommonApi::uploadPushRegInfo)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> PrefUtils.putBoolean("fcm_message_token_upload", result.isSuccess()), ErrorConsumer.QUIET));
    }

    /**
     * Opens the in-app web view on the invite page in full-screen mode with a white back icon.
     */
    public void actionShare() {
        Analytics.logEvent("custom_self_invite_click");
        ARouter.getInstance()
                .build("/web_view/activity")
                .withString("url", UrlBuilder.buildWebUrl("/invite/home/invite"))
                .withString("screen_mode", "full_screen")
                .withString("back_icon_color", "#FFFFFF")
                .navigation();
    }

    /**
     * Opens the wallet cash-out page with the bonus_cash parameter set.
     */
    public void bonusCash() {
        ARouter.getInstance()
                .build("/web_view/activity")
                .withString("url", UrlBuilder.buildWalletUrl("/wallet/cashout.html?bonus_cash=1"))
                .navigation();
    }

    /**
     * A cash reward refetches the whole balance from the server, while any other reward type is
     * added locally to App's joy amount. Either way the result reaches the bound fields through
     * observeUserProperty. The request only runs when the caller subscribes.
     */
    public Observable<SignInSuccess> checkInToday() {
        return mTaskApi.signIn()
                .doOnNext(success -> {
                    if (TextUtils.equals(success.reward_type(), "cash")) {
                        getCashBalance();
                    } else {
                        App.getInstance().setJoyAmount(App.getInstance().getUserProperty().joy_amount() + success.reward_amount());
                    }
                }).observeOn(AndroidSchedulers.mainThread());
    }

    // Emits false when an item of the current environment is on the configured block list.
    public Observable<Boolean> checkRuntimeEnvironment() {
        // An empty block list means nothing can match, so the environment passes without being
        // inspected.
        return Observable.fromCallable(() -> {
            String blockedItemsJson = EnvironmentConfig.blockedItemsJson();
            List<String> blockedItems = mGson.fromJson(blockedItemsJson, new TypeToken<List<String>>() {
            }.getType());

            if (blockedItems.size() == 0) {
                return true;
            }

            // An empty environment list also passes, because there is nothing to compare.
            List<String> environmentItems = DeviceUtils.environmentItems();
            int length = environmentItems.size();
            if (length == 0) {
                return true;
            }

            // removeAll drops every environment item that appears in the block list, so an
            // unchanged size means no match. Example: environment [a, b] with blocked [b] leaves
            // size 1 instead of 2, giving false. Any thrown error, including a failed parse,
            // becomes true through onErrorReturn.
            environmentItems.removeAll(blockedItems);
            return environmentItems.size() == length;
        })
                .onErrorReturn(error -> true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Switches only the delivery thread; the subscribe thread is left to the repository.
     */
    public Observable<List<ChickenEgg>> chickenEgg() {
        return mGoldChickenRepository.chickenEgg().observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the current uid at call time and applies no scheduler, so the caller chooses the
     * threads.
     */
    public Observable<List<ChickenObtainInfo>> chickenObtainInfo() {
        return mGoldChickenRepository.chickenObtainInfo(App.getInstance().getUid());
    }

    /**
     * Passes the feedback through unchanged and delivers the response on the main thread.
     */
    public Observable<Object> commitFeedback(String content, int platform, String contact) {
        return mCommonApi.commitFeedBack(content, platform, contact).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Copies the user's id to the clipboard only when it is non-empty.
     */
    public void copyId() {
        String id = App.getInstance().getSelf().getId();
        if (!TextUtils.isEmpty(id)) {
            ClipboardUtils.copy(mContext, id);
        }
    }

    /**
     * Writes the server's amount for the current period into mTodayJoy; failures leave the old
     * value.
     */
    public void currentPeriodObtain() {
        addDisposable(mJoyApi.currentPeriodObtain().subscribe(result -> mTodayJoy.set(result.amount()), ErrorConsumer.QUIET));
    }

    /**
     * Starts four independent background refreshes whose results land in the repositories; screens
     * then read them through loadGame, getPlugin and similar queries, not from these calls.
     */
    public void doOnCreate() {
        loadChickenConfig();
        refreshUnifiedGame();
        refreshGame();
        refreshPluginGames();
    }

    /**
     * A shorter form of the login sequence in onLoginSuccessEvent. It leaves out the invite-used
     * check, the delayed self refresh, today's joy and the treasure countdown.
     */
    public void doOnLogin() {
        getInviteCode();
        getCashBalance();
        uploadPushToken(null);
        active();
        getJoyBalance();
        loadOfferWallBanner();
    }

    /**
     * Only logs analytics for the three known flags; any other flag logs nothing but still opens
     * the profile editor.
     */
    public void editProfile(String flag) {
        switch (flag) {
            case "nickname":
                Analytics.logEvent("custom_self_nickname");
                break;
            case "info":
                Analytics.logEvent("custom_self_info");
                break;
            case "avatar":
                Analytics.logEvent("custom_self_avatar_click");
                break;
        }

        ARouter.getInstance()
                .build("/edit_profile/activity")
                .navigation();
    }

    /**
     * Opens the invite screen in code-entry mode, with skipping and the phone-binding check turned
     * off.
     */
    public void enterInviteCode() {
        Analytics.logEvent("custom_enter_invite_code_click");
        ARouter.getInstance()
                .build("/invite/activity")
                .withBoolean("input_invite_code", true)
                .withBoolean("can_skip", false)
                .withBoolean("check_user_bind_phone", false)
                .navigation();
    }

    /**
     * The base class registers and unregisters subscribers on the bus returned here.
     */
    @Override
    protected EventBus getBus() {
        return mBus;
    }

    /**
     * Stores the server balance in App, which flows back into mCashObservable through
     * observeUserProperty. Errors go to ErrorConsumer.DEFAULT rather than QUIET.
     */
    public void getCashBalance() {
        addDisposable(mCashApi.balance()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> App.getInstance().setCashBalance(result), ErrorConsumer.DEFAULT));
    }

    /**
     * Adds the task's joy reward to App's local amount instead of refetching the balance.
     */
    public Observable<Task> getDailyTaskReward(int taskId) {
        return mTaskApi.getDailyTaskReward(taskId)
                .doOnNext(task -> App.getInstance().setJoyAmount(App.getInstance().getUserProperty().joy_amount() + task.joy_reward_amount()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Single and multi versions of a game share an id except for a "Single" suffix. Example:
     * "LinkupSingle" looks up "Linkup", and "Linkup" looks up "LinkupSingle". FusionGame.create
     * always gets the single game first and the other game second. The lookup runs on the io
     * thread.
     */
    public Observable<FusionGame> getFusionGame(Game game) {
        return Observable.fromCallable(() -> {
            if (game.isSingle()) {
                return FusionGame.create(game, mGameRepository.getGameById(game.getId().replace("Single", "")));
            } else {
                return FusionGame.create(mGameRepository.getGameById(game.getId() + "Single"), game);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The stored code is returned without a request; only an empty preference triggers a blocking
     * fetch on the io thread, and the fetched code is persisted before it is set on the bound
     * field.
     */
    public void getInviteCode() {
        addDisposable(Observable.fromCallable(() -> {
            String code = PrefUtils.getString("pref_invite_code", "");
            if (TextUtils.isEmpty(code)) {
                code = mInviteApi.inviteCode().blockingFirst().invite_code();
                PrefUtils.putString("pref_invite_code", code);
            }
            return code;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mInviteCodeObservable::set, ErrorConsumer.DEFAULT));
    }

    /**
     * Replaces App's joy amount with the server balance; the change reaches mJoyBalance through
     * observeUserProperty.
     */
    public void getJoyBalance() {
        addDisposable(mJoyApi.joyBalance()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> App.getInstance().setJoyAmount(result.balance()), ErrorConsumer.DEFAULT));
    }

    public Observable<MegaConfig> getMegaConfig() {
        return mMegaGameApi.getMegaConfig().observeOn(AndroidSchedulers.mainThread());
    }

    // Polls every minute while logged in; a failed request is retried after 1..9 seconds, then given up.
    public Observable<List<PiggyBank>> getMoneyBoxesAll() {
        return Observable.interval(0L, 1L, TimeUnit.MINUTES)
                .filter(l -> App.getInstance().isLogin())
                .flatMap(l -> mPiggyBankApi.getMoneyBoxesAll())
                .retryWhen(errors -> errors.zipWith(Observable.range(1, 11), (error, integer) -> integer)
                        .flatMap(integer -> {
                            if (integer < 10) {
                                return Observable.timer(integer, TimeUnit.SECONDS);
                            } else {
                                return Observable.error(new Throwable("give up retry"));
                            }
                        }))
                .filter(piggyBanks -> piggyBanks != null && piggyBanks.size() > 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Task> getNoviceTaskReward(int taskId) {
        return mTaskApi.obtainNoviceReward(taskId)
                .doOnNext(task -> {
                    if (TextUtils.equals(task.reward_type(), "joy")) {
                        App.getInstance().setJoyAmount(App.getInstance().getUserProperty().joy_amount() + task.reward_amount());
                    } else {
                        getCashBalance();
                    }
                }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The argument passed to the repository depends on the build's DEBUG flag.
     */
    public Observable<List<ChickenEgg>> getOnlineEgg() {
        return mGoldChickenRepository.getOnlineEgg(BaseComponentModule.DEBUG ? 1 : 5);
    }

    public Observable<TournamentParticipateInfo> getParticipateDetail(long tournamentId) {
        return mTournamentApi.getParticipateDetail(tournamentId).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Queries with the first flag true and returns a Maybe, which completes empty when nothing is
     * found; getPluginByPackageId instead observes one package with the flag false.
     */
    public Maybe<List<Plugin>> getPlugin(String... packageIds) {
        return mPluginGameRepository.queryPluginByPackageId(true, packageIds)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<Plugin> getPluginByPackageId(String packageId) {
        return mPluginGameRepository.getPluginByPackageId(packageId, false)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The chicken id is read from UserInfoManager at call time, not stored here.
     */
    public Observable<List<StolenRecord>> getRecentStolenRecords() {
        return mGoldChickenRepository.getRecentStolenRecords(UserInfoManager.getInstance().getChickenId()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Login state at call time picks the private or public list. An empty list emits nothing. At
     * most the first 5 are kept, and each is joined with a locally stored single game by game_id
     * on the io thread; tournaments without a matching game are dropped. Example: 7 tournaments
     * become 5, minus any whose game is missing.
     */
    public Observable<List<TournamentDetail>> getTournaments() {
        return Observable.just(App.getInstance().isLogin()).flatMap(b -> {
            if (b) {
                return mTournamentApi.obtainTournamentList();
            } else {
                return mTournamentApi.publicTournamentList();
            }
        }).filter(tournamentDetails -> tournamentDetails.size() > 0).map(list -> {
            if (list.size() <= 5) {
                return list;
            } else {
                return list.subList(0, 5);
            }
        }).map(tournamentDetails -> {
            List<TournamentDetail> result = new ArrayList<>(tournamentDetails.size());
            Map<String, Game> gameMap = new HashMap<>();

            if (gameMap.size() == 0) {
                List<Game> games = mGameRepository.loadGameByType("single").blockingGet();
                for (Game game : games) {
                    gameMap.put(game.getId(), game);
                }
            }

            for (TournamentDetail detail : tournamentDetails) {
                Game game = gameMap.get(detail.game_id());
                if (game != null) {
                    result.add(detail.patchGame(game));
                }
            }
            return result;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Looks up the fixed single-game id used as the training game.
     */
    public Maybe<Game> getTrainingGame() {
        return mGameRepository.querySingleGameById("LinkupSingle").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * zip pairs the two lists in order: the first element is the 7-day list, the second the
     * 24-hour list. One emission needs both requests to succeed.
     */
    public Observable<Pair<List<WinnerInfo>, List<WinnerInfo>>> getWinners() {
        return Observable.zip(mCommonApi.getAllWinners("recent_7_days"), mCommonApi.getAllWinners("recent_24_hours"), Pair::create).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<WinAmount> getWinnersTotalWin() {
        return mCommonApi.getWinnerTotalWin().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<GoldCoin>> goldsOnline(long time) {
        return mGoldChickenRepository.goldsOnline(time);
    }

    /**
     * Hides the support badge, then sets the help identity before the request UI is built. The
     * tags carry OS release, app version, channel and device info. The help center opens on one
     * article category.
     */
    public void help() {
        Analytics.logEvent("custom_help_click");
        mSupportUnread.set(View.GONE);
        App.getInstance().setupZendeskIdentity();

        UiConfig uiConfig = RequestActivity.builder()
                .withTags("android:" + Build.VERSION.RELEASE,
                        "app_version:3.6.6",
                        "app_version_code:68",
                        "app_channel:" + App.getInstance().getChannel(),
                        "device_info:" + DeviceUtils.deviceInfo(),
                        "platform:android",
                        "app_region:us")
                .config();

        Intent requestIntent = HelpCenterActivity.builder()
                .withArticlesForCategoryIds(360002844971L)
                .intent(mContext, uiConfig);

        // The stored context is not necessarily an Activity, and starting an activity from a
        // non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        requestIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(requestIntent);
    }

    public Observable<TournamentParticipateInfo> joinTournament(long tournamentId) {
        return mTournamentApi.joinTournament(tournamentId).observeOn(AndroidSchedulers.mainThread());
    }

    public void joyRedeem() {
        Analytics.logEvent("custom_self_redeem");
        ARouter.getInstance().build("/web_view/activity")
                .withString("url", UrlBuilder.buildWebUrl("/gp/wheel"))
                .navigation();
    }

    /**
     * Routes through the app's URL scheme instead of ARouter.
     */
    public void joyShop() {
        Analytics.logEvent("custom_self_joy_shop");
        SchemeRouter.route("evlaza://joy_shop");
    }

    /**
     * Sends the platform and app version, and delays delivery by one second after the response
     * arrives.
     */
    public Observable<VersionInfo> latestVersion() {
        return mCommonApi.latestVersion("android", "3.6.6")
                .delay(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * With isNetWork true only the network is used. Otherwise concat emits the cached banner first
     * and subscribes to the network only after the cache completes. A cached banner with no
     * activities is filtered out, and a parse error in the cache ends the stream before the
     * network runs. Each network result overwrites the cache.
     */
    public Observable<ActivityBanner> loadBanner(boolean isNetWork) {
        Observable<ActivityBanner> cache = Observable.fromCallable(() -> {
            String json = PrefUtils.getString("pref_activity_banner_info", "");
            ActivityBanner banner;
            if (!TextUtils.isEmpty(json)) {
                banner = mGson.fromJson(json, new TypeToken<ActivityBanner>() {
                }.getType());
            } else {
                banner = ActivityBanner.fake();
            }
            return banner;
        }).filter(activityBanner -> activityBanner.activities().size() > 0);

        Observable<ActivityBanner> network = mCommonApi.activityBanners().doOnNext(banner -> PrefUtils.putString("pref_activity_banner_info", mGson.toJson(banner)));

        if (isNetWork) {
            return network.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        return Observable.concat(cache, network).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Pair<ChickenInfo, ChickenConfig>> loadChicken(boolean showLoading) {
        return mGoldChickenRepository.loadChicken(App.getInstance().getUid(), showLoading).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Pair<ChickenBanner, List<Task>>> loadChickenBanner() {
        return mGoldChickenRepository.chickenBanner(App.getInstance().isLogin()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<Task>> loadDailyTask() {
        return mTaskApi.getDailyTaskList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Re-emits whenever the repository's unified games change. Each emission is sorted in place by
     * played count, highest first, every game becomes item type 3 with span 2, and the pair also
     * carries the union of all tags.
     */
    public Flowable<Pair<List<GameItemData>, Set<String>>> loadGame() {
        return mGameRepository.observeUnifiedGame().map(list -> {
            Collections.sort(list, (game1, game2) -> game2.getPlayedCount() - game1.getPlayedCount());
            List<GameItemData> gameList = new ArrayList<>(list.size());
            Set<String> gameTags = new HashSet<>();
            for (UnifiedGame game : list) {
                gameList.add(GameItemData
                        .builder()
                        .unifiedGame(game)
                        .item_type(3)
                        .span_size(2)
                        .build());

                gameTags.addAll(game.getTags());
            }

            return Pair.create(gameList, gameTags);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Maybe<Game> loadGameById(String gameId) {
        return mGameRepository.querySingleGameById(gameId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The cache is emitted only if non-empty. The network list is emitted and stored only when its
     * JSON differs from the stored JSON, so an unchanged server list produces just the cached
     * emission.
     */
    public Observable<List<GameDiscovery>> loadGameDiscoveryList() {
        return Observable.concat(
                Observable.fromCallable(() -> {
                    String json = PrefUtils.getString("home_game_discover", "");
                    if (TextUtils.isEmpty(json)) {
                        return Collections.<GameDiscovery>emptyList();
                    }
                    return mGson.fromJson(json, new TypeToken<List<GameDiscovery>>() {
                    }.getType());
                }).filter(list -> list.size() > 0),
                mCommonApi.getGameDiscoveryList()
                        .filter(gameDiscoveries -> !TextUtils.equals(PrefUtils.getString("home_game_discover", ""), mGson.toJson(gameDiscoveries)))
                        .doOnNext(discoveryList -> {
                            PrefUtils.putString("home_game_discover", mGson.toJson(discoveryList));
                        })
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * With firstLoad, coins are fetched directly. Otherwise offline rewards are claimed first and
     * posted on the bus as OfflineRewardEvent, and only then are coins fetched.
     */
    public Observable<SparseArray<GoldCoin>> loadGoldCoin(long createTime, boolean firstLoad) {
        if (firstLoad) {
            return mGoldChickenRepository.chickenGolds(createTime)
                    .map(mapGoldSparse())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // Offline rewards must be claimed before the coins are fetched. The OfflineRewardEvent
            // is posted from the io thread, so subscribers that need the UI must use the MAIN
            // thread mode.
            return mGoldChickenRepository.receiveOfflineRewards(UserInfoManager.getInstance().getChickenId())
                    .flatMap(reward -> {
                        mBus.post(new OfflineRewardEvent(reward));
                        return mGoldChickenRepository.chickenGolds(createTime);
                    })
                    .map(mapGoldSparse())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Reads only the cache for this type and never the network; refreshRecommend fills the same
     * key. Nothing is posted when the cache is empty or missing.
     */
    public void loadRecommend(int type) {
        String cacheKey;
        if (type == 0) {
            cacheKey = "home_recommend_data_v3";
        } else if (type == 1) {
            cacheKey = "recommend_match_center";
        } else if (type == 2) {
            cacheKey = "recommend_earn_center";
        } else if (type == 4) {
            cacheKey = "home_plugin_h5_game_recommend";
        } else if (type == 5) {
            cacheKey = "home_hot_game_recommend";
        } else {
            cacheKey = "home_plugin_game_recommend";
        }

        // Lambdas need an effectively final variable, so the key chosen across the branches is
        // copied once.
        String finalCacheKey = cacheKey;
        addDisposable(Observable.fromCallable(() -> {
                    String response = PrefUtils.getString(finalCacheKey, "");
                    if (!TextUtils.isEmpty(response)) {
                        return mGson.fromJson(response, new TypeToken<List<HomeRecommend>>() {
                        }.getType());
                    }
                    return Collections.<HomeRecommend>emptyList();
                })
                        .filter(recommends -> recommends.size() > 0)
                        .map(mapRecommend(type))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> postRecommendData(data, type), ErrorConsumer.QUIET)
        );
    }

    /**
     * Unlike loadBanner, this always emits the cache first and then the network result, which is
     * written back to self_banner_info.
     */
    public Observable<ActivityBanner> loadSelfBanner() {
        return Observable.concat(Observable.fromCallable(() -> {
                    String json = PrefUtils.getString("self_banner_info", "");
                    ActivityBanner banner;
                    if (!TextUtils.isEmpty(json)) {
                        banner = mGson.fromJson(json, new TypeToken<ActivityBanner>() {
                        }.getType());
                    } else {
                        banner = ActivityBanner.fake();
                    }
                    return banner;
                }).filter(activityBanner -> activityBanner.activities().size() > 0),
                mCommonApi.selfActivityBanners().doOnNext(activityBanner -> PrefUtils.putString("self_banner_info", mGson.toJson(activityBanner)))
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CheckInInfo> loadSignInInfo() {
        return mTaskApi.getCheckInInfo().observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same cache-then-network pattern as loadBanner, using task_banner_info and the task banner
     * API.
     */
    public Observable<ActivityBanner> loadTaskBanner(boolean isNetWork) {
        Observable<ActivityBanner> cache = Observable.fromCallable(() -> {
            String json = PrefUtils.getString("task_banner_info", "");
            ActivityBanner banner;
            if (!TextUtils.isEmpty(json)) {
                banner = mGson.fromJson(json, new TypeToken<ActivityBanner>() {
                }.getType());
            } else {
                banner = ActivityBanner.fake();
            }
            return banner;
        }).filter(activityBanner -> activityBanner.activities().size() > 0);

        Observable<ActivityBanner> network = mTaskApi.getTaskBanners()
                .doOnNext(activityBanner -> PrefUtils.putString("task_banner_info", mGson.toJson(activityBanner)));

        if (isNetWork) {
            return network.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        return Observable.concat(cache, network).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<Task>> loadWelfareCenter() {
        return mTaskApi.getNoviceTaskList().observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only a cash reward touches local state: App's balance is replaced with the server's cash
     * balance, not incremented.
     */
    public Observable<LuckyBagInfo> luckyBagOpen(int quality) {
        return mJoyApi.luckyBagOpen(quality)
                .doOnNext(info -> {
                    if (TextUtils.equals("cash", info.rewardType())) {
                        App.getInstance().setCashBalance(BalanceResult.create(info.cashBalance()));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only a joy reward touches local state, and App's joy amount is replaced with the returned
     * balance.
     */
    public Observable<LuckyBagInfo> luckyBagReceiveReward() {
        return mJoyApi.luckyBagReceiveReward()
                .doOnNext(info -> {
                    if (TextUtils.equals("joy", info.rewardType())) {
                        App.getInstance().setJoyAmount(info.joyBalance());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Wraps each commodity in a CommodityItemData, keeping the server's order.
     */
    public Observable<List<CommodityItemData>> luckyTreasures() {
        return mCommonApi.luckyTreasures()
                .map(commodityInfos -> {
                    List<CommodityItemData> list = new ArrayList<>(commodityInfos.size());
                    for (CommodityInfo info : commodityInfos) {
                        list.add(CommodityItemData.create(info));
                    }
                    return list;
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SignResult> megaGameCheckIn(int type) {
        return mMegaGameApi.megaGameCheckIn(type).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The self tab badge is on when unread messages plus unread rewards is above zero. Example: 0
     * + 2 gives true.
     */
    public void notificationUnread() {
        addDisposable(mMessageApi.messagesUnread()
                .map(unread -> unread.unread_message() + unread.unread_reward() > 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSelfTabBadge::setValue, ErrorConsumer.QUIET));
    }

    /**
     * Reloads the bound user from App on the main thread after another part of the app changes the
     * user's own data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSelfInfoEvent(UpdateSelfInfoEvent event) {
        mObservableUser.update(App.getInstance().getSelf());
    }

    public Observable<PiggyBank> obtainPiggyBank(int bankId) {
        return mPiggyBankApi.obtainPiggyBank(bankId).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Refetches the cash balance only when a positive reward came back.
     */
    public Observable<RewardBean> obtainSpecialEggs() {
        return mGoldChickenRepository.obtainSpecialEggs().doOnNext(result -> {
            if (result.rewardAmount() > 0) {
                getCashBalance();
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Type 1 also records the newbie reward flag in preferences. The reward is added to the local
     * cash balance, for example 100 + 50 becomes 150, without asking the server.
     */
    public Observable<RewardAmountResult> obtainYesterdayMegaReward(int type) {
        return mMegaGameApi.obtainYesterdayMegaReward(type)
                .doOnNext(result -> {
                    if (type == 1) {
                        PrefUtils.putBoolean("mega_game_newbie_reward", true);
                    }
                    App.getInstance().setCashBalance(
                            BalanceResult.create(App.getInstance().getUserProperty().cash_balance().balance() + result.rewardAmount())
                    );
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<NewOffer> offerWallAppStatus(int packageId) {
        return mOfferWallApi.getNewOfferStatus(packageId).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Compares offers with the installed package names. An offer that is not installed goes into
     * both the banner and the wall; an installed offer stays on the wall only when userStatus is
     * not 0. The banner list is cached as JSON, and a "more" entry is always appended last, so the
     * wall is never empty.
     */
    public Observable<List<NewOffer>> offerWallApps() {
        return mOfferWallApi.getNewOffers()
                .map(origin -> {
                    List<String> installedApps = new ArrayList<>();
                    List<NewOffer> bannerList = new ArrayList<>();
                    List<NewOffer> offerWallList = new ArrayList<>();
                    List<PackageInfo> installPkgs = DeviceUtils.installedPackages(mContext);
                    for (PackageInfo info : installPkgs) {
                        installedApps.add(info.packageName);
                    }

                    for (NewOffer offer : origin) {
                        if (!installedApps.contains(offer.packageId())) {
                            bannerList.add(offer);
                            offerWallList.add(offer);
                        } else {
                            if (offer.userStatus() != 0) {
                                offerWallList.add(offer);
                            }
                        }
                    }

                    PrefUtils.putString("new_offer_banner_data", mGson.toJson(bannerList));
                    offerWallList.add(NewOffer.createMoreOffer(R.drawable.ic_offer_wall_more_icon));
                    return offerWallList;
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * With no thread mode this runs on the posting thread; getCashBalance still delivers on the
     * main thread.
     */
    @Subscribe
    public void onCashAutoRefreshEvent(CashAutoRefreshEvent event) {
        getCashBalance();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * Flips the bound flag as soon as a code is used, without rereading the preference.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInviteCodeUsedEvent(InviteCodeUsedEvent event) {
        mInputInviteCodeObservable.set(true);
    }

    /**
     * Updates the bound user first so the screen switches at once, then starts the independent
     * fetches. The self refresh is delayed by 3 seconds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        mObservableUser.update(App.getInstance().getSelf());

        getInviteCode();
        hasUsedInviteCode();
        getCashBalance();
        uploadPushToken(null);
        delayRefreshSelfInfo();
        active();
        getJoyBalance();
        currentPeriodObtain();
        periodTreasures();
        loadOfferWallBanner();
    }

    /**
     * Clears today's joy, badges and step badge. The countdown is disposed of before the label is
     * reset; otherwise its next tick would overwrite the entry label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        mObservableUser.update(App.getInstance().getSelf());
        mTodayJoy.set(0);
        mMessageUnread.setValue(0);
        mSelfTabBadge.setValue(false);
        mTaskBadge.setValue(false);
        mChickenFitUnread.set(View.INVISIBLE);
        removeDisposable(mTreasureCountdown);
        mTreasureStatus.set(mContext.getString(R.string.treasure_box_entry));
    }

    /**
     * A new token goes through uploadPushToken, which still skips when logged out or already
     * uploaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushTokenEvent(NewTokenEvent event) {
        uploadPushToken(event.getToken());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshJoyEvent(RefreshJoyEvent event) {
        getJoyBalance();
    }

    /**
     * Runs on the posting thread; the count lands in App.
     */
    @Subscribe
    public void onRefreshPrivilegedCardEvent(RefreshPrivilegedCardEvent event) {
        getPrivilegeCard();
    }

    /**
     * Cash events take priority. The joy balance is refreshed only when none of the three cash
     * conditions holds.
     */
    @Subscribe
    public void onWebEvent(WebEvent event) {
        if (event.isWithdrawalSuccess() || event.isTopUpSuccess() || event.isCashBalanceChange()) {
            getCashBalance();
        } else if (event.isJoyBalanceChange()) {
            getJoyBalance();
        }
    }

    /**
     * The event is sticky, so it is removed after showing the badge; otherwise it would be
     * delivered again on the next registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onZendeskProviderEvent(ZendeskProviderEvent event) {
        mSupportUnread.set(View.VISIBLE);
        mBus.removeStickyEvent(event);
    }

    /**
     * An empty reward list emits nothing, so the caller's success path only runs when there is a
     * reward.
     */
    public Observable<List<OpenEggReward>> openChickenEgg(int eggId) {
        return mGoldChickenRepository.openChickenEggs(eggId)
                .filter(openEggRewards -> openEggRewards.size() > 0)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A positive leftTime starts the second-by-second countdown; zero or less shows the entry
     * label right away.
     */
    public void periodTreasures() {
        addDisposable(mCommonApi.periodTreasures()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.leftTime() > 0) {
                        showTreasureCountdown(result.leftTime());
                    } else {
                        mTreasureStatus.set(mContext.getString(R.string.treasure_box_entry));
                    }
                }, ErrorConsumer.QUIET));
    }

    public Observable<TreasureBoxInfo> periodTreasuresReceive(int treasureId) {
        return mCommonApi.periodTreasuresReceive(treasureId).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<TreasureBoxInfo>> periodTreasuresReceiveRecords() {
        return mCommonApi.periodTreasuresReceiveRecords().observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A one-shot read: the stored popup is removed before it is emitted, so it is delivered at
     * most once. With no stored content the Maybe completes empty.
     */
    public Maybe<CustomPushContent> pushPopUpNotification() {
        return Maybe.<CustomPushContent>create(emitter -> {
            String content = PrefUtils.getString("push_pop_up_window", "");
            if (TextUtils.isEmpty(content)) {
                emitter.onComplete();
            } else {
                CustomPushContent pushData = mGson.fromJson(content, new TypeToken<CustomPushContent>() {
                }.getType());
                PrefUtils.remove("push_pop_up_window");
                emitter.onSuccess(pushData);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Maybe<Game> queryMultiGameById(String gameId) {
        return mGameRepository.queryDoubleGameById(gameId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Splits tuples by game type. Regular games are batch-loaded from the repository, plugins
     * become entries only when their package id starts with "h5", and custom and Unity entries are
     * built from the id alone. adjustPosition then restores tuple order. Example: tuples [h5x
     * plugin, c1 custom, g1 game] build [g1, h5x, c1] and come out as [h5x, c1, g1].
     */
    public Flowable<List<RecentGame>> queryRecentlyPlayedGame(int count) {
        return mGameRepository.queryLatestGame(count)
                .map(gameIdTuples -> {
                    List<String> gameIds = new ArrayList<>();
                    List<String> pluginIds = new ArrayList<>();
                    List<String> cusIds = new ArrayList<>();
                    List<String> unitySdkIds = new ArrayList<>();
                    for (int x = 0; x < gameIdTuples.size(); x++) {
                        if (TextUtils.equals(gameIdTuples.get(x).getGameType(), "custom_game")) {
                            cusIds.add(gameIdTuples.get(x).getGameId());
                        } else if (TextUtils.equals(gameIdTuples.get(x).getGameType(), "type_unity")) {
                            unitySdkIds.add(gameIdTuples.get(x).getGameId());
                        } else if (TextUtils.equals(gameIdTuples.get(x).getGameType(), "plugin")) {
                            pluginIds.add(gameIdTuples.get(x).getGameId());
                        } else {
                            gameIds.add(gameIdTuples.get(x).getGameId());
                        }
                    }
                    List<RecentGame> recentGames = new ArrayList<>();
                    if (gameIds.size() > 0) {
                        for (Game game : mGameRepository.queryGameByIds(gameIds.toArray(new String[]{})).blockingGet()) {
                            recentGames.add(RecentGame.createGame(game));
                        }
                    }

                    if (pluginIds.size() > 0) {
                        List<Plugin> plugins = mPluginGameRepository.queryPluginByPackageId(false, pluginIds.toArray(new String[]{})).blockingGet();
                        if (plugins != null) {
                            for (Plugin plugin : plugins) {
                                if (plugin.getPackageId().startsWith("h5")) {
                                    recentGames.add(RecentGame.createPlugin(plugin));
                                }
                                pluginIds.remove(plugin.getPackageId());
                            }
                        }
                    }

                    for (String cusId : cusIds) {
                        recentGames.add(RecentGame.createCustom(cusId));
                    }
                    for (String sdkId : unitySdkIds) {
                        recentGames.add(RecentGame.createUnity(sdkId));
                    }

                    // Skipping adjustPosition when nothing was built avoids the map work for an
                    // empty result.
                    if (recentGames.size() > 0)
                        return adjustPosition(recentGames, gameIdTuples);
                    else
                        return recentGames;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delivers the server's rank list on the main thread; the subscribe thread is left to the API.
     */
    public Single<List<RankData>> rank() {
        return mCashApi.rank("user_cash", "current", 3)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ChickenReceiveRecord> receiveChicken(long chickenId, String rewardType) {
        return mGoldChickenRepository.receiveChicken(chickenId, rewardType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<GoldCoinChange> receiveCoin(long coinId, int amount) {
        return mGoldChickenRepository.receiveCoin(coinId, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ReceiveLevelReward> receiveLevelReward() {
        return mGoldChickenRepository.receiveLevelReward(App.getInstance().getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<OfflineReward> receiveOfflineRewards() {
        return mGoldChickenRepository.receiveOfflineRewards(UserInfoManager.getInstance().getChickenId()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Refreshes only the cash balance, joy balance and today's joy; games and banners are
     * untouched.
     */
    public void refresh() {
        getCashBalance();
        getJoyBalance();
        currentPeriodObtain();
    }

    public Observable<Pair<ChickenInfo, ChickenConfig>> refreshChicken() {
        return mGoldChickenRepository.refreshChicken(App.getInstance().getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ChickenInfo> refreshChickenInfo() {
        return mGoldChickenRepository.refreshChickenInfo(App.getInstance().getUid()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike loadGameDiscoveryList, this always emits the network list and overwrites the cache,
     * even when it is unchanged.
     */
    public Observable<List<GameDiscovery>> refreshGameDiscoveryList() {
        return mCommonApi.getGameDiscoveryList()
                .doOnNext(discoveryList -> PrefUtils.putString("home_game_discover", mGson.toJson(discoveryList)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The same as loadGoldCoin with firstLoad true: offline rewards are not claimed.
     */
    public Observable<SparseArray<GoldCoin>> refreshGoldCoin(long createTime) {
        return mGoldChickenRepository.chickenGolds(createTime)
                .map(mapGoldSparse())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each branch writes the network result to the key loadRecommend reads, before mapping, so the
     * next cache load shows this data. Errors use ErrorConsumer.DEFAULT, unlike the quiet cache
     * load.
     */
    public void refreshRecommend(int type) {
        Observable<List<HomeRecommend>> recommendOrigin;
        if (type == 0) {
            recommendOrigin = mCommonApi.homeRecommend()
                    .doOnNext(homeRecommends -> PrefUtils.putString("home_recommend_data_v3", mGson.toJson(homeRecommends)));
        } else if (type == 1) {
            recommendOrigin = mCommonApi.matchCenterRecommend()
                    .doOnNext(homeRecommends -> PrefUtils.putString("recommend_match_center", mGson.toJson(homeRecommends)));
        } else if (type == 2) {
            recommendOrigin = mCommonApi.earnCenterRecommend()
                    .doOnNext(homeRecommends -> PrefUtils.putString("recommend_earn_center", mGson.toJson(homeRecommends)));
        } else if (type == 4) {
            recommendOrigin = mCommonApi.h5CenterRecommend()
                    .doOnNext(homeRecommends -> PrefUtils.putString("home_plugin_h5_game_recommend", mGson.toJson(homeRecommends)));
        } else if (type == 5) {
            recommendOrigin = mCommonApi.hotGameRecommend()
                    .doOnNext(homeRecommends -> PrefUtils.putString("home_hot_game_recommend", mGson.toJson(homeRecommends)));
        } else {
            recommendOrigin = mCommonApi.getRecommendPluginGames()
                    .doOnNext(homeRecommends -> PrefUtils.putString("home_plugin_game_recommend", mGson.toJson(homeRecommends)));
        }

        addDisposable(recommendOrigin
                .map(mapRecommend(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> postRecommendData(data, type), ErrorConsumer.DEFAULT));
    }

    /**
     * Refreshes the unified game table on the io thread; loadGame subscribers see the change
     * through the repository's Flowable.
     */
    public void refreshUnifiedGame() {
        addDisposable(mGameRepository.refreshUnifiedGames()
                .subscribeOn(Schedulers.io())
                .subscribe(ErrorConsumer.empty(), ErrorConsumer.QUIET));
    }

    public void selfJoy() {
        Analytics.logEvent("custom_my_joy_click");
        ARouter.getInstance().build("/web_view/activity")
                .withString("url", UrlBuilder.buildWalletUrl("/wallet/joy/mine.html"))
                .navigation();
    }

    /**
     * greenChannel makes ARouter skip its interceptors for this navigation.
     */
    public void settings() {
        Analytics.logEvent("custom_settings_click");
        ARouter.getInstance().build("/settings/activity")
                .greenChannel()
                .navigation();
    }

    /**
     * Reports a share to the task API; the result is ignored and errors are quiet.
     */
    public void shareSuccess() {
        addDisposable(mTaskApi.shareSuccess().observeOn(AndroidSchedulers.mainThread()).subscribe(ErrorConsumer.empty(), ErrorConsumer.QUIET));
    }

    /**
     * The task badge is on when the count of unclaimed tasks is above zero.
     */
    public void taskUnread() {
        addDisposable(mTaskApi.getUnreceiveTasks()
                .map(result -> result.count() > 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mTaskBadge::setValue, ErrorConsumer.QUIET));
    }

    public Observable<Pair<Integer, Integer>> unReceiveRewardCount() {
        return mGoldChickenRepository.unReceiveRewardCount(App.getInstance().getUid());
    }

    public Observable<PiggyBank> unlockExtraPiggyBank() {
        return mPiggyBankApi.unlockExtraPiggyBank().observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Example: 2800 own steps plus 300 invited steps is 3100, level 3. With a rewarded level of 2
     * the badge shows; with 3 it hides.
     */
    public void updateChickenStep(int step) {
        addDisposable(mStepApi.step(step).subscribe(stepInfo -> {
            if (getStepLevel(stepInfo) > stepInfo.rewardReceiveLevel()) {
                mChickenFitUnread.set(View.VISIBLE);
            } else {
                mChickenFitUnread.set(View.INVISIBLE);
            }
        }, ErrorConsumer.QUIET));
    }

    /**
     * Opens the wallet home in full-screen light mode.
     */
    public void wallet() {
        Analytics.logEvent("custom_self_cash_balance");
        ARouter.getInstance().build("/web_view/activity")
                .withString("url", UrlBuilder.buildWalletUrl("/wallet/index.html"))
                .withString("screen_mode", "full_screen")
                .withBoolean("light_mode", true)
                .navigation();
    }

    public void walletCharge() {
        Analytics.logEvent("custom_main_cash_recharge");
        ARouter.getInstance().build("/web_view/activity")
                .withString("url", UrlBuilder.buildWalletUrl("/wallet/charge.html"))
                .navigation();
    }

    /**
     * Reports a finished game video; the result is ignored and errors are quiet.
     */
    public void watchGameVideoSuccess() {
        addDisposable(mCommonApi.watchGameVideoSuccess().subscribe(ErrorConsumer.empty(), ErrorConsumer.QUIET));
    }

    /**
     * Type 2 gives 6 for the first item and 5 for the rest, types 3 and 4 give 7, and type 5 gives
     * 8. Every other type gives 2 for the first item and 1 for the rest.
     */
    private int getRecommendItemType(int index, int type) {
        if (type == 2) {
            return index == 0 ? 6 : 5;
        }
        if (type == 3 || type == 4) {
            return 7;
        }
        if (type == 5) {
            return 8;
        }
        return index == 0 ? 2 : 1;
    }

    /**
     * Types 3, 4 and 5 always span 3. Other types give the first item span 6 and the rest span 3.
     */
    private int getRecommendSpanSize(int index, int type) {
        if (type == 3 || type == 4 || type == 5) {
            return 3;
        }
        if (index == 0) {
            return 6;
        }
        return 3;
    }
}
