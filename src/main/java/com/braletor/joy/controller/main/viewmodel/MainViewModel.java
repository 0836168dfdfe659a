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
import com.braletor.joy.app.App;
import com.braletor.joy.controller.invite.event.InviteCodeUsedHandler;
import com.braletor.joy.helper.event.OfflineRewardHandler;
import com.braletor.joy.model.main.CommodityItemData;
import com.braletor.joy.model.main.GameItemData;
import com.braletor.joy.model.main.RecommendItemData;
import com.braletor.joy.push.NewTokenEvent;
import com.braletor.joy.utils.observable.ObservableUser;
import com.braletor.joy.utils.types.RecentGame;
import com.evlaza.base.core.UserInfoManager;
import com.evlaza.base.core.di.BaseComponentModule;
import com.evlaza.base.push.types.CustomPushContent;
import com.evlaza.base.utils.AppPreferences;
import com.evlaza.base.utils.ClipboardUtils;
import com.evlaza.base.utils.EnvironmentConfig;
import com.evlaza.base.utils.FlagStore;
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
import com.evlaza.common.helper.rx.ErrorConsumer;
import com.evlaza.common.helper.time.DateUtils;
import com.evlaza.common.utils.model.CacheStore;
import com.evlaza.common.utils.model.PrefUtils;
import com.evlaza.lucky.R;
import com.evlaza.model.base.types.AmountResult;
import com.evlaza.model.base.types.BooleanResult;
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

import f.a.a0.c_2;
import f.a.c0.i_2;
import f.a.c0.k;
import f.a.i0.b_2;
import f.a.j;
import f.a.o;
import f.a.r;
import f.a.u;
import f.a.z.c.a_2;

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

/**
 * Main screen view model. It holds bindable balances, badges and recommendation lists, and routes
 * navigation actions.
 */
public class MainViewModel extends BaseViewModel {
    private final EventBus mBus;
    private final InviteApi mInviteApi;
    private final CommonApi mCommonApi;
    private final CashApi mCashApi;
    private final JoyApi mJoyApi;
    @SuppressLint("StaticFieldLeak")
    private final Context mContext;
    private final MessageApi mMessageApi;
    private final GameRepository mGameRepository;
    private final UserRepository mUserRepository;
    private final AppPreferences mGameDownloader;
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

    public final ObservableLong mCashObservable;
    public final ObservableLong mBonusCashObservable;
    public final ObservableUser mObservableUser;
    public final ObservableField<String> mInviteCodeObservable;
    public final ObservableBoolean mInputInviteCodeObservable;
    public final MutableLiveData<Integer> mMessageUnread;
    public final ObservableLong mJoyBalance;
    public final ObservableLong mTodayJoy;
    public final ObservableInt mSupportUnread;
    public final ObservableInt mChickenFitUnread;
    public final ObservableField<String> mTreasureStatus;
    public final MutableLiveData<Boolean> mSelfTabBadge;
    public final MutableLiveData<Boolean> mTaskBadge;
    public final MutableLiveData<List<RecommendItemData>> mRecommendLiveEvent;
    public final MutableLiveData<List<RecommendItemData>> mEarnCenterLiveEvent;
    public final MutableLiveData<List<RecommendItemData>> mMatchCenterLiveEvent;
    public final MutableLiveData<List<CommodityItemData>> mCommodityLiveEvent;
    public final MutableLiveData<List<RecommendItemData>> mRecommendPluginGameEvent;
    public final MutableLiveData<List<AppInfo>> mInstalledAppInfoLiveData;
    public final MutableLiveData<List<RecommendItemData>> mRecommendH5GameEvent;
    public final MutableLiveData<List<RecommendItemData>> mRecommendHotGameEvent;
    private c_2 mTreasureCountdown;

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
                         AppPreferences gameDownloader,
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
        mObservableUser = new ObservableUser(App.getInstance().getSelf());
        // Both invite fields start from stored settings, so they show last known values before any
        // request finishes.
        mInviteCodeObservable = new ObservableField<>(PrefUtils.getString("pref_invite_code", ""));
        mInputInviteCodeObservable = new ObservableBoolean(PrefUtils.getBoolean("pref_used_invite_code", false));
        mMessageUnread = new MutableLiveData<>();
        mJoyBalance = new ObservableLong(0);
        mTodayJoy = new ObservableLong(0);
        mSupportUnread = new ObservableInt(View.GONE);
        // INVISIBLE rather than GONE, so the chicken badge keeps its layout space while hidden.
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

        // Event handlers below depend on this call. The sticky Zendesk handler can run as soon as
        // it happens.
        registerEventBus();
        observeUserProperty();
    }

    private void active() {
        addDisposable(mCommonApi.active().a(ErrorConsumer.empty(), ErrorConsumer.SILENT));
    }

    // Orders the recent games like the given tuples and drops those without a tuple.
    private List<RecentGame> adjustPosition(List<RecentGame> recentGames, List<GameIdTuple> gameIdTuples) {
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
     * Login is checked again when the user arrives, since login state can change while the request
     * runs. A user with uid -1 is never stored as self.
     */
    private void delayRefreshSelfInfo() {
        addDisposable(o.a((Callable) () -> App.getInstance().isLogin()
                ? mUserRepository.refreshUser(App.getInstance().getUid())
                : o.b(Self.fake())).c(3L, TimeUnit.SECONDS).a((f.a.c0.f_2<User>) user -> {
            if (App.getInstance().isLogin() && user.getUid() != -1L) {
                App.getInstance().setSelf(Self.createWithUser(user));
            }
        }, ErrorConsumer.SILENT));
    }

    private void getPrivilegeCard() {
        // Once the "give_up_using_privilege_card" flag is set, the card count is no longer
        // requested.
        if (!FlagStore.isSet("give_up_using_privilege_card")) {
            addDisposable(mCardBalanceApi.privilegedCardCount().a((f.a.c0.f_2<CountResult>) result -> App.getInstance().setPrivilegedCardCount(result.count()), ErrorConsumer.SILENT));
        }
    }

    /**
     * Own and invite steps are added before levelling. Example: 800 + 300 = 1100 gives level 2,
     * and exactly 5000 gives level 4.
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
     * A stored answer always wins. The server is asked only while the key is absent, and its
     * answer is stored even when false, so later calls never ask again.
     */
    private void hasUsedInviteCode() {
        addDisposable(u.a(() -> {
            if (PrefUtils.contains("pref_used_invite_code")) {
                return PrefUtils.getBoolean("pref_used_invite_code", false);
            } else {
                boolean has_used_code = mInviteApi.hasUsedInviteCode().a().has_used_code();
                PrefUtils.putBoolean("pref_used_invite_code", has_used_code);
                return has_used_code;
            }
        }).a(a_2.a()).a(mInputInviteCodeObservable::set, ErrorConsumer.SILENT));
    }

    private void loadChickenConfig() {
        addDisposable(mGoldChickenRepository.loadChickenConfig(true).b(b_2.b()).a(ErrorConsumer.empty(), ErrorConsumer.SILENT));
    }

    private void loadOfferWallBanner() {
        addDisposable(offerWallApps().a(ErrorConsumer.empty(), ErrorConsumer.SILENT));
    }

    /**
     * Coins are keyed by number(). When two coins share a number, the later one in the list wins.
     */
    private i_2<List<GoldCoin>, SparseArray<GoldCoin>> mapGoldSparse() {
        return list -> {
            SparseArray<GoldCoin> sparseArray = new SparseArray<>(list.size());
            for (GoldCoin goldCoin : list) {
                sparseArray.put(goldCoin.number(), goldCoin);
            }
            return sparseArray;
        };
    }

    /**
     * Index 0 is passed on, so the first recommendation can get its own item type and span.
     */
    private i_2<List<HomeRecommend>, List<RecommendItemData>> mapRecommend(int type) {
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

    private void observeUserProperty() {
        addDisposable(App.getInstance().observeUserProperty().a(a_2.a()).a((f.a.c0.f_2<UserProperty>) property -> {
            mCashObservable.set(property.cash_balance().balance());
            mBonusCashObservable.set(property.cash_balance().balance());
            mJoyBalance.set(property.joy_amount());
        }, ErrorConsumer.SILENT));
    }

    /**
     * This type mapping must match loadRecommend and refreshRecommend. Unlisted types, 3 among
     * them, all go to the plugin game list.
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
                .b(b_2.b())
                .a(ErrorConsumer.empty(), ErrorConsumer.SILENT));
    }

    private void refreshPluginGames() {
        addDisposable(mPluginGameRepository.refreshPlugins().a(ErrorConsumer.empty(), ErrorConsumer.SILENT));
    }

    /**
     * Any earlier countdown is removed first, so only one countdown ever writes mTreasureStatus.
     */
    private void showTreasureCountdown(int second) {
        removeDisposable(mTreasureCountdown);
        mTreasureCountdown = o.a(0L, 1L, TimeUnit.SECONDS)
                .d(second + 1)
                .a(a_2.a())
                .a((f.a.c0.f_2<Long>) l -> {
                    // Example: second = 90 and l = 30 give 60 seconds left. Once leftTimes reaches
                    // 0, the entry label replaces the countdown text.
                    long leftTimes = second - l;
                    if (leftTimes <= 0) {
                        mTreasureStatus.set(mContext.getString(R.string.treasure_box_entry));
                    } else {
                        mTreasureStatus.set(DateUtils.formatCountdown(leftTimes));
                    }
                }, ErrorConsumer.SILENT);
        addDisposable(mTreasureCountdown);
    }

    /**
     * The upload is skipped when logged out or once a previous upload succeeded. The flag stores
     * result.isSuccess(), so a failed upload is tried again on the next call.
     */
    private void uploadPushToken(String token) {
        if (!App.getInstance().isLogin() || PrefUtils.getBoolean("fcm_message_token_upload", false)) {
            return;
        }
        addDisposable(o.a(() -> {
                    // A null or empty token falls back to the Firebase token. An empty result from
                    // either source is filtered out, and no upload is sent.
                    if (TextUtils.isEmpty(token)) {
                        return o.b(FirebaseInstanceId.getInstance().getToken());
                    } else {
                        return o.b(token);
                    }
                })
                .a((k<String>) s -> !TextUtils.isEmpty(s))
                .a((i_2<String, o<BooleanResult>>) mCommonApi::uploadPushRegInfo)
                .b(b_2.b())
                .a((f.a.c0.f_2<BooleanResult>) result -> PrefUtils.putBoolean("fcm_message_token_upload", result.isSuccess()), ErrorConsumer.SILENT));
    }

    public void actionShare() {
        Analytics.logEvent("custom_self_invite_click");
        d.a.a.a.b.a_2.b()
                .a("/web_view/activity")
                .withString("url", UrlBuilder.buildWebUrl("/invite/home/invite"))
                .withString("screen_mode", "full_screen")
                .withString("back_icon_color", "#FFFFFF")
                .navigation();
    }

    public void bonusCash() {
        d.a.a.a.b.a_2.b()
                .a("/web_view/activity")
                .withString("url", UrlBuilder.buildWalletUrl("/wallet/cashout.html?bonus_cash=1"))
                .navigation();
    }

    /**
     * A cash reward reloads the balance from the server. Any other reward type is added to the
     * local joy amount without a server reload.
     */
    public o<SignInSuccess> checkInToday() {
        return mTaskApi.signIn()
                .b((f.a.c0.f_2<SignInSuccess>) success -> {
                    if (TextUtils.equals(success.reward_type(), "cash")) {
                        getCashBalance();
                    } else {
                        App.getInstance().setJoyAmount(App.getInstance().getUserProperty().joy_amount() + success.reward_amount());
                    }
                }).a(a_2.a());
    }

    // Emits false when an item of the current environment is on the configured block list.
    public o<Boolean> checkRuntimeEnvironment() {
        return o.c(() -> {
            String deviceName = EnvironmentConfig.blockedItemsJson();
            List<String> blockedItems = mGson.fromJson(deviceName, new TypeToken<List<String>>() {
            }.getType());

            if (blockedItems.size() == 0) {
                return true;
            }

            List<String> environmentItems = DeviceUtils.environmentItems();
            int length = environmentItems.size();
            if (length == 0) {
                return true;
            }

            // removeAll changes the list returned by DeviceUtils. Only the size drop matters: any
            // drop means at least one blocked item was present.
            environmentItems.removeAll(blockedItems);
            return environmentItems.size() == length;
        })
                .d(ded -> true)
                .b(b_2.b())
                .a(a_2.a());
    }

    public o<List<ChickenEgg>> chickenEgg() {
        return mGoldChickenRepository.chickenEgg().a(a_2.a());
    }

    public o<List<ChickenObtainInfo>> chickenObtainInfo() {
        return mGoldChickenRepository.chickenObtainInfo(App.getInstance().getUid());
    }

    public o<Object> commitFeedback(String content, int platform, String contact) {
        return mCommonApi.commitFeedBack(content, platform, contact).a(a_2.a());
    }

    /**
     * Nothing is copied when the user id is empty.
     */
    public void copyId() {
        String id = App.getInstance().getSelf().getId();
        if (!TextUtils.isEmpty(id)) {
            ClipboardUtils.copy(mContext, id);
        }
    }

    public void currentPeriodObtain() {
        addDisposable(mJoyApi.currentPeriodObtain().a((f.a.c0.f_2<AmountResult>) result -> mTodayJoy.set(result.amount()), ErrorConsumer.SILENT));
    }

    public void doOnCreate() {
        loadChickenConfig();
        refreshUnifiedGame();
        refreshGame();
        refreshPluginGames();
    }

    public void doOnLogin() {
        getInviteCode();
        getCashBalance();
        uploadPushToken(null);
        active();
        getJoyBalance();
        loadOfferWallBanner();
    }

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

        d.a.a.a.b.a_2.b()
                .a("/edit_profile/activity")
                .navigation();
    }

    public void enterInviteCode() {
        Analytics.logEvent("custom_enter_invite_code_click");
        d.a.a.a.b.a_2.b()
                .a("/invite/activity")
                .withBoolean("input_invite_code", true)
                .withBoolean("can_skip", false)
                .withBoolean("check_user_bind_phone", false)
                .navigation();
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    public void getCashBalance() {
        addDisposable(mCashApi.balance()
                .a(a_2.a())
                .a(result -> App.getInstance().setCashBalance(result), ErrorConsumer.DEFAULT));
    }

    /**
     * The task's joy reward is added to the local amount instead of reloading the joy balance.
     */
    public o<Task> getDailyTaskReward(int taskId) {
        return mTaskApi.getDailyTaskReward(taskId)
                .b((f.a.c0.f_2<Task>) task -> App.getInstance().setJoyAmount(App.getInstance().getUserProperty().joy_amount() + task.joy_reward_amount()))
                .a(a_2.a());
    }

    /**
     * Single and multi variants of a game are paired by id: "Linkup" pairs with "LinkupSingle".
     * replace removes every "Single" in the id, not only a trailing one.
     */
    public o<FusionGame> getFusionGame(Game game) {
        return o.c(() -> {
            if (game.isSingle()) {
                return FusionGame.create(game, mGameRepository.getGameById(game.getId().replace("Single", "")));
            } else {
                return FusionGame.create(mGameRepository.getGameById(game.getId() + "Single"), game);
            }
        })
                .b(b_2.b())
                .a(a_2.a());
    }

    /**
     * The server is asked only while the stored code is empty. If the server also returns an empty
     * code, it is stored and fetched again next time.
     */
    public void getInviteCode() {
        addDisposable(o.c(() -> {
            String code = PrefUtils.getString("pref_invite_code", "");
            if (TextUtils.isEmpty(code)) {
                code = mInviteApi.inviteCode().a().invite_code();
                PrefUtils.putString("pref_invite_code", code);
            }
            return code;
        })
                .b(b_2.b())
                .a(a_2.a())
                .a((f.a.c0.f_2<String>) mInviteCodeObservable::set, ErrorConsumer.DEFAULT));
    }

    public void getJoyBalance() {
        addDisposable(mJoyApi.joyBalance()
                .a(a_2.a())
                .a((f.a.c0.f_2<BalanceResult>) result -> App.getInstance().setJoyAmount(result.balance()), ErrorConsumer.DEFAULT));
    }

    public o<MegaConfig> getMegaConfig() {
        return mMegaGameApi.getMegaConfig().a(a_2.a());
    }

    // Polls every minute while logged in; a failed request is retried after 1..9 seconds, then given up.
    public o<List<PiggyBank>> getMoneyBoxesAll() {
        return o.a(0L, 1L, TimeUnit.MINUTES)
                .a((k<Long>) l -> App.getInstance().isLogin())
                .a((i_2<Long, r<List<PiggyBank>>>) l -> mPiggyBankApi.getMoneyBoxesAll())
                .e(errors -> errors.a(o.a(1, 11), (error, integer) -> integer)
                        .a(integer -> {
                            if (integer < 10) {
                                return o.f(integer, TimeUnit.SECONDS);
                            } else {
                                return o.a(new Throwable("give up retry"));
                            }
                        }))
                .a((k<List<PiggyBank>>) piggyBanks -> piggyBanks != null && piggyBanks.size() > 0)
                .b(b_2.b())
                .a(a_2.a());
    }

    /**
     * Here only "joy" is added locally and every other reward type reloads the cash balance.
     * checkInToday does the reverse: only "cash" reloads and anything else counts as joy.
     */
    public o<Task> getNoviceTaskReward(int taskId) {
        return mTaskApi.obtainNoviceReward(taskId)
                .b((f.a.c0.f_2<Task>) task -> {
                    if (TextUtils.equals(task.reward_type(), "joy")) {
                        App.getInstance().setJoyAmount(App.getInstance().getUserProperty().joy_amount() + task.reward_amount());
                    } else {
                        getCashBalance();
                    }
                }).a(a_2.a());
    }

    public o<List<ChickenEgg>> getOnlineEgg() {
        return mGoldChickenRepository.getOnlineEgg(BaseComponentModule.DEBUG ? 1 : 5);
    }

    public o<TournamentParticipateInfo> getParticipateDetail(long tournamentId) {
        return mTournamentApi.getParticipateDetail(tournamentId).a(a_2.a());
    }

    public j<List<Plugin>> getPlugin(String... packageIds) {
        return mPluginGameRepository.queryPluginByPackageId(true, packageIds)
                .b(b_2.b()).a(a_2.a());
    }

    public f.a.f_2<Plugin> getPluginByPackageId(String packageId) {
        return mPluginGameRepository.getPluginByPackageId(packageId, false)
                .b(b_2.b()).a(a_2.a());
    }

    public o<List<StolenRecord>> getRecentStolenRecords() {
        return mGoldChickenRepository.getRecentStolenRecords(UserInfoManager.getInstance().getChickenId()).a(a_2.a());
    }

    /**
     * Logged-in users get their own tournament list and others get the public one. An empty list
     * emits nothing.
     */
    public o<List<TournamentDetail>> getTournaments() {
        return o.b(App.getInstance().isLogin()).a(b -> {
            if (b) {
                return mTournamentApi.obtainTournamentList();
            } else {
                return mTournamentApi.publicTournamentList();
            }
        }).a((k<List<TournamentDetail>>) tournamentDetails -> tournamentDetails.size() > 0).c(list -> {
            // At most the first five tournaments are kept. subList returns a view of the original
            // list, not a copy.
            if (list.size() <= 5) {
                return list;
            } else {
                return list.subList(0, 5);
            }
        }).c(tournamentDetails -> {
            List<TournamentDetail> result = new ArrayList<>(tournamentDetails.size());
            Map<String, Game> gameMap = new HashMap<>();

            if (gameMap.size() == 0) {
                List<Game> games = mGameRepository.loadGameByType("single").c();
                for (Game game : games) {
                    gameMap.put(game.getId(), game);
                }
            }

            // Tournaments whose game_id is not among the locally stored "single" games are
            // dropped. The result can hold fewer than five entries, or none.
            for (TournamentDetail detail : tournamentDetails) {
                Game game = gameMap.get(detail.game_id());
                if (game != null) {
                    result.add(detail.patchGame(game));
                }
            }
            return result;
        }).b(b_2.b()).a(a_2.a());
    }

    public j<Game> getTrainingGame() {
        return mGameRepository.querySingleGameById("LinkupSingle").b(b_2.b()).a(a_2.a());
    }

    /**
     * The first element of the pair holds the 7-day winners and the second the 24-hour winners.
     */
    public o<Pair<List<WinnerInfo>, List<WinnerInfo>>> getWinners() {
        return o.a(mCommonApi.getAllWinners("recent_7_days"), mCommonApi.getAllWinners("recent_24_hours"), Pair::create).b(b_2.b()).a(a_2.a());
    }

    public o<WinAmount> getWinnersTotalWin() {
        return mCommonApi.getWinnerTotalWin().b(b_2.b()).a(a_2.a());
    }

    public o<List<GoldCoin>> goldsOnline(long time) {
        return mGoldChickenRepository.goldsOnline(time);
    }

    /**
     * The support badge is cleared before opening help. The Zendesk identity is set before the
     * request config is built.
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

        // NEW_TASK is needed because mContext is not known to be an Activity, and Android requires
        // this flag to start an activity from a non-Activity context.
        requestIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(requestIntent);
    }

    public o<TournamentParticipateInfo> joinTournament(long tournamentId) {
        return mTournamentApi.joinTournament(tournamentId).a(a_2.a());
    }

    public void joyRedeem() {
        Analytics.logEvent("custom_self_redeem");
        d.a.a.a.b.a_2.b().a("/web_view/activity")
                .withString("url", UrlBuilder.buildWebUrl("/gp/wheel"))
                .navigation();
    }

    public void joyShop() {
        Analytics.logEvent("custom_self_joy_shop");
        SchemeRouter.route("evlaza://joy_shop");
    }

    /**
     * The version string here and the app_version tag in help are written separately, so both must
     * change together.
     */
    public o<VersionInfo> latestVersion() {
        return mCommonApi.latestVersion("android", "3.6.6")
                .b(1L, TimeUnit.SECONDS)
                .a(a_2.a());
    }

    /**
     * When isNetWork is true, only the network banner is returned. Otherwise the cached banner can
     * also reach the subscriber. The cache is used only when it holds at least one activity, and
     * with no stored JSON ActivityBanner.fake() is used.
     */
    public o<ActivityBanner> loadBanner(boolean isNetWork) {
        o<ActivityBanner> cache = o.c(() -> {
            String json = PrefUtils.getString("pref_activity_banner_info", "");
            ActivityBanner fake;
            if (!TextUtils.isEmpty(json)) {
                fake = mGson.fromJson(json, new TypeToken<ActivityBanner>() {
                }.getType());
            } else {
                fake = ActivityBanner.fake();
            }
            return fake;
        }).a((k<ActivityBanner>) activityBanner -> activityBanner.activities().size() > 0);

        // Every network banner is written back as JSON, so the next cached read shows the latest
        // server state.
        o<ActivityBanner> network = mCommonApi.activityBanners().b((f.a.c0.f_2<ActivityBanner>) banner -> PrefUtils.putString("pref_activity_banner_info", mGson.toJson(banner)));

        if (isNetWork) {
            return network.b(b_2.b()).a(a_2.a());
        }
        return o.a(cache, network).b(b_2.b())
                .a(a_2.a());
    }

    public o<Pair<ChickenInfo, ChickenConfig>> loadChicken(boolean showLoading) {
        return mGoldChickenRepository.loadChicken(App.getInstance().getUid(), showLoading).b(b_2.b()).a(a_2.a());
    }

    public o<Pair<ChickenBanner, List<Task>>> loadChickenBanner() {
        return mGoldChickenRepository.chickenBanner(App.getInstance().isLogin()).a(a_2.a());
    }

    public o<List<Task>> loadDailyTask() {
        return mTaskApi.getDailyTaskList().b(b_2.b()).a(a_2.a());
    }

    /**
     * The repository list is sorted in place, most played first. Every game gets item type 3 and
     * span 2. Tags from all games are merged without duplicates.
     */
    public f.a.f_2<Pair<List<GameItemData>, Set<String>>> loadGame() {
        return mGameRepository.observeUnifiedGame().c(list -> {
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
        }).b(b_2.b()).a(a_2.a());
    }

    public j<Game> loadGameById(String gameId) {
        return mGameRepository.querySingleGameById(gameId).b(b_2.b()).a(a_2.a());
    }

    /**
     * The cached list is emitted only when it has entries. The network list is emitted only when
     * its JSON differs from the cached JSON, so an unchanged list is not delivered twice.
     */
    public o<List<GameDiscovery>> loadGameDiscoveryList() {
        return o.a(
                o.c(() -> {
                    String string = CacheStore.getString("home_game_discover", "");
                    if (TextUtils.isEmpty(string)) {
                        return Collections.<GameDiscovery>emptyList();
                    }
                    return mGson.fromJson(string, new TypeToken<List<GameDiscovery>>() {
                    }.getType());
                }).a((k<List<GameDiscovery>>) list -> list.size() > 0),
                mCommonApi.getGameDiscoveryList()
                        .a((k<List<GameDiscovery>>) gameDiscoveries -> !TextUtils.equals(CacheStore.getString("home_game_discover", ""), mGson.toJson(gameDiscoveries)))
                        .b((f.a.c0.f_2<List<GameDiscovery>>) discoveryList -> {
                            CacheStore.putString("home_game_discover", mGson.toJson(discoveryList));
                        })
        ).b(b_2.b()).a(a_2.a());
    }

    /**
     * With firstLoad, coins are fetched directly. Otherwise offline rewards are claimed first and
     * posted on the bus as OfflineRewardHandler, and only then are coins fetched.
     */
    public o<SparseArray<GoldCoin>> loadGoldCoin(long createTime, boolean firstLoad) {
        if (firstLoad) {
            return mGoldChickenRepository.chickenGolds(createTime)
                    .c(mapGoldSparse())
                    .b(b_2.b())
                    .a(a_2.a());
        } else {
            return mGoldChickenRepository.receiveOfflineRewards(UserInfoManager.getInstance().getChickenId())
                    .a(reward -> {
                        mBus.post(new OfflineRewardHandler(reward));
                        return mGoldChickenRepository.chickenGolds(createTime);
                    })
                    .c(mapGoldSparse())
                    .b(b_2.b()).a(a_2.a());
        }
    }

    /**
     * Cache keys must stay identical to those written in refreshRecommend, or cached lists are
     * never found. An empty or absent cache emits nothing.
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

        String finalCacheKey = cacheKey;
        addDisposable(o.c(() -> {
                    String response = CacheStore.getString(finalCacheKey, "");
                    if (!TextUtils.isEmpty(response)) {
                        return mGson.fromJson(response, new TypeToken<List<HomeRecommend>>() {
                        }.getType());
                    }
                    return Collections.<HomeRecommend>emptyList();
                })
                        .a((k<List<HomeRecommend>>) recommends -> recommends.size() > 0)
                        .c(mapRecommend(type))
                        .b(b_2.b())
                        .a(a_2.a())
                        .a((f.a.c0.f_2<List<RecommendItemData>>) data -> postRecommendData(data, type), ErrorConsumer.SILENT)
        );
    }

    /**
     * Unlike loadBanner, there is no network-only path. The cached self banner, if it has
     * activities, and the network one are both returned.
     */
    public o<ActivityBanner> loadSelfBanner() {
        return o.a(o.c(() -> {
                    String json = PrefUtils.getString("self_banner_info", "");
                    ActivityBanner fake;
                    if (!TextUtils.isEmpty(json)) {
                        fake = mGson.fromJson(json, new TypeToken<ActivityBanner>() {
                        }.getType());
                    } else {
                        fake = ActivityBanner.fake();
                    }
                    return fake;
                }).a((k<ActivityBanner>) activityBanner -> activityBanner.activities().size() > 0),
                mCommonApi.selfActivityBanners().b((f.a.c0.f_2<ActivityBanner>) activityBanner -> PrefUtils.putString("self_banner_info", mGson.toJson(activityBanner)))
        ).b(b_2.b()).a(a_2.a());
    }

    public o<CheckInInfo> loadSignInInfo() {
        return mTaskApi.getCheckInInfo().a(a_2.a());
    }

    /**
     * Same cache-then-network scheme as loadBanner, using its own preference key.
     */
    public o<ActivityBanner> loadTaskBanner(boolean isNetWork) {
        o<ActivityBanner> cache = o.c(() -> {
            String json = PrefUtils.getString("task_banner_info", "");
            ActivityBanner fake;
            if (!TextUtils.isEmpty(json)) {
                fake = mGson.fromJson(json, new TypeToken<ActivityBanner>() {
                }.getType());
            } else {
                fake = ActivityBanner.fake();
            }
            return fake;
        }).a((k<ActivityBanner>) activityBanner -> activityBanner.activities().size() > 0);

        o<ActivityBanner> network = mTaskApi.getTaskBanners()
                .b((f.a.c0.f_2<ActivityBanner>) activityBanner -> PrefUtils.putString("task_banner_info", mGson.toJson(activityBanner)));

        if (isNetWork) {
            return network.b(b_2.b()).a(a_2.a());
        }

        return o.a(cache, network).b(b_2.b()).a(a_2.a());
    }

    public o<List<Task>> loadWelfareCenter() {
        return mTaskApi.getNoviceTaskList().a(a_2.a());
    }

    /**
     * Only a cash reward updates state here. The balance is replaced with the value from the
     * response, not incremented.
     */
    public o<LuckyBagInfo> luckyBagOpen(int quality) {
        return mJoyApi.luckyBagOpen(quality)
                .b((f.a.c0.f_2<LuckyBagInfo>) info -> {
                    if (TextUtils.equals("cash", info.rewardType())) {
                        App.getInstance().setCashBalance(BalanceResult.create(info.cashBalance()));
                    }
                })
                .a(a_2.a());
    }

    /**
     * Only a joy reward updates state, and the joy amount is replaced with the balance from the
     * response.
     */
    public o<LuckyBagInfo> luckyBagReceiveReward() {
        return mJoyApi.luckyBagReceiveReward()
                .b((f.a.c0.f_2<LuckyBagInfo>) info -> {
                    if (TextUtils.equals("joy", info.rewardType())) {
                        App.getInstance().setJoyAmount(info.joyBalance());
                    }
                })
                .a(a_2.a());
    }

    public o<List<CommodityItemData>> luckyTreasures() {
        return mCommonApi.luckyTreasures()
                .c(commodityInfos -> {
                    List<CommodityItemData> list = new ArrayList<>(commodityInfos.size());
                    for (CommodityInfo info : commodityInfos) {
                        list.add(CommodityItemData.create(info));
                    }
                    return list;
                })
                .a(a_2.a());
    }

    public o<SignResult> megaGameCheckIn(int type) {
        return mMegaGameApi.megaGameCheckIn(type).a(a_2.a());
    }

    /**
     * The badge is on when unread messages plus unread rewards is above zero.
     */
    public void notificationUnread() {
        addDisposable(mMessageApi.messagesUnread()
                .c(unread -> unread.unread_message() + unread.unread_reward() > 0)
                .a(a_2.a())
                .a((f.a.c0.f_2<Boolean>) mSelfTabBadge::setValue, ErrorConsumer.SILENT));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void oUpdateSelfInfoEvent(UpdateSelfInfoEvent event) {
        mObservableUser.update(App.getInstance().getSelf());
    }

    public o<PiggyBank> obtainPiggyBank(int bankId) {
        return mPiggyBankApi.obtainPiggyBank(bankId).a(a_2.a());
    }

    /**
     * The cash balance is reloaded only when some reward was actually granted.
     */
    public o<RewardBean> obtainSpecialEggs() {
        return mGoldChickenRepository.obtainSpecialEggs().b((f.a.c0.f_2<RewardBean>) result -> {
            if (result.rewardAmount() > 0) {
                getCashBalance();
            }
        }).a(a_2.a());
    }

    /**
     * The reward is added to the local cash balance instead of reloading it. Type 1 also records
     * that the newbie reward was taken.
     */
    public o<RewardAmountResult> obtainYesterdayMegaReward(int type) {
        return mMegaGameApi.obtainYesterdayMegaReward(type)
                .b((f.a.c0.f_2<RewardAmountResult>) result -> {
                    if (type == 1) {
                        PrefUtils.putBoolean("mega_game_newbie_reward", true);
                    }
                    App.getInstance().setCashBalance(
                            BalanceResult.create(App.getInstance().getUserProperty().cash_balance().balance() + result.rewardAmount())
                    );
                })
                .a(a_2.a());
    }

    public o<NewOffer> offerWallAppStatus(int packageId) {
        return mOfferWallApi.getNewOfferStatus(packageId).a(a_2.a());
    }

    /**
     * Offers for apps that are not installed go to both the banner and the wall. Installed apps
     * stay on the wall only while their userStatus is not 0.
     */
    public o<List<NewOffer>> offerWallApps() {
        return mOfferWallApi.getNewOffers()
                .c(origin -> {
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

                    // The banner list is stored on every load, so a later read sees the offers
                    // from the latest response. The "more" entry is appended to the wall only,
                    // always as its last item.
                    PrefUtils.putString("new_offer_banner_data", mGson.toJson(bannerList));
                    offerWallList.add(NewOffer.createMoreOffer(R.drawable.ic_offer_wall_more_icon));
                    return offerWallList;
                })
                .a(a_2.a());
    }

    @Subscribe
    public void onCashAutoRefreshEvent(CashAutoRefreshEvent event) {
        getCashBalance();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInviteCodeUsedEvent(InviteCodeUsedHandler event) {
        mInputInviteCodeObservable.set(true);
    }

    /**
     * Does all of doOnLogin plus the invite-code check, the delayed self refresh, today's joy and
     * the treasure box state.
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
     * Everything shown only to a logged-in user is reset: today's joy, the unread badges and the
     * treasure label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        mObservableUser.update(App.getInstance().getSelf());
        mTodayJoy.set(0);
        mMessageUnread.setValue(0);
        mSelfTabBadge.setValue(false);
        mTaskBadge.setValue(false);
        mChickenFitUnread.set(View.INVISIBLE);
        // The countdown is removed before the label is reset. Otherwise a pending tick could
        // overwrite the label with countdown text after logout.
        removeDisposable(mTreasureCountdown);
        mTreasureStatus.set(mContext.getString(R.string.treasure_box_entry));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushTokenEvent(NewTokenEvent event) {
        uploadPushToken(event.getToken());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshJoyEvent(RefreshJoyEvent event) {
        getJoyBalance();
    }

    @Subscribe
    public void onRefreshPrivilegedCardEvent(RefreshPrivilegedCardEvent event) {
        getPrivilegeCard();
    }

    /**
     * Cash events take priority. When a cash flag is set, the joy balance is not reloaded, even if
     * the joy flag is set too.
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
     * The sticky event is removed after handling, so the support badge is not set again each time
     * a subscriber registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onZendeskProviderEvent(ZendeskProviderEvent event) {
        mSupportUnread.set(View.VISIBLE);
        mBus.removeStickyEvent(event);
    }

    public o<List<OpenEggReward>> openChickenEgg(int eggId) {
        return mGoldChickenRepository.openChickenEggs(eggId)
                .a((k<List<OpenEggReward>>) openEggRewards -> openEggRewards.size() > 0)
                .a(a_2.a());
    }

    /**
     * A positive leftTime starts the countdown. Zero or less shows the entry label immediately.
     */
    public void periodTreasures() {
        addDisposable(mCommonApi.periodTreasures()
                .a(a_2.a())
                .a((f.a.c0.f_2<LeftTimeResult>) result -> {
                    if (result.leftTime() > 0) {
                        showTreasureCountdown(result.leftTime());
                    } else {
                        mTreasureStatus.set(mContext.getString(R.string.treasure_box_entry));
                    }
                }, ErrorConsumer.SILENT));
    }

    public o<TreasureBoxInfo> periodTreasuresReceive(int treasureId) {
        return mCommonApi.periodTreasuresReceive(treasureId).a(a_2.a());
    }

    public o<List<TreasureBoxInfo>> periodTreasuresReceiveRecords() {
        return mCommonApi.periodTreasuresReceiveRecords().a(a_2.a());
    }

    /**
     * The stored popup is shown at most once. Its key is removed as soon as it is read. With no
     * stored content, nothing is emitted.
     */
    public j<CustomPushContent> pushPopUpNotification() {
        return j.a(emitter -> {
            String content = PrefUtils.getString("push_pop_up_window", "");
            if (TextUtils.isEmpty(content)) {
                emitter.onComplete();
            } else {
                CustomPushContent pushData = mGson.fromJson(content, new TypeToken<CustomPushContent>() {
                }.getType());
                PrefUtils.remove("push_pop_up_window");
                emitter.onSuccess(pushData);
            }
        }).b(b_2.b()).a(a_2.a());
    }

    public j<Game> queryMultiGameById(String gameId) {
        return mGameRepository.queryMultiGameById(gameId)
                .b(b_2.b())
                .a(a_2.a());
    }

    /**
     * Recent entries are split by game type. Plain games and plugins are looked up locally. Custom
     * and Unity entries are built from the id alone, without any lookup.
     */
    public f.a.f_2<List<RecentGame>> queryRecentlyPlayedGame(int count) {
        return mGameRepository.queryLatestGame(count)
                .c(gameIdTuples -> {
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
                        for (Game game : mGameRepository.queryGameByIds(gameIds.toArray(new String[]{})).c()) {
                            recentGames.add(RecentGame.createGame(game));
                        }
                    }

                    if (pluginIds.size() > 0) {
                        List<Plugin> plugins = mPluginGameRepository.queryPluginByPackageId(false, pluginIds.toArray(new String[]{})).c();
                        if (plugins != null) {
                            for (Plugin plugin : plugins) {
                                // Only plugins whose package id starts with "h5" are added. Other
                                // plugin entries never appear in the recent list.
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

                    // adjustPosition restores the order of the tuples, since the lists above are
                    // filled type by type.
                    if (recentGames.size() > 0)
                        return adjustPosition(recentGames, gameIdTuples);
                    else
                        return recentGames;
                })
                .b(b_2.b())
                .a(a_2.a());
    }

    public u<List<RankData>> rank() {
        return mCashApi.rank("user_cash", "current", 3)
                .a(a_2.a());
    }

    public o<ChickenReceiveRecord> receiveChicken(long chickenId, String rewardType) {
        return mGoldChickenRepository.receiveChicken(chickenId, rewardType)
                .b(b_2.b())
                .a(a_2.a());
    }

    public o<GoldCoinChange> receiveCoin(long coinId, int amount) {
        return mGoldChickenRepository.receiveCoin(coinId, amount)
                .b(b_2.b())
                .a(a_2.a());
    }

    public o<ReceiveLevelReward> receiveLevelReward() {
        return mGoldChickenRepository.receiveLevelReward(App.getInstance().getUid())
                .b(b_2.b())
                .a(a_2.a());
    }

    public o<OfflineReward> receiveOfflineRewards() {
        return mGoldChickenRepository.receiveOfflineRewards(UserInfoManager.getInstance().getChickenId()).a(a_2.a());
    }

    public void refresh() {
        getCashBalance();
        getJoyBalance();
        currentPeriodObtain();
    }

    public o<Pair<ChickenInfo, ChickenConfig>> refreshChicken() {
        return mGoldChickenRepository.refreshChicken(App.getInstance().getUid())
                .b(b_2.b())
                .a(a_2.a());
    }

    public o<ChickenInfo> refreshChickenInfo() {
        return mGoldChickenRepository.refreshChickenInfo(App.getInstance().getUid()).a(a_2.a());
    }

    public o<List<GameDiscovery>> refreshGameDiscoveryList() {
        return mCommonApi.getGameDiscoveryList()
                .b((f.a.c0.f_2<List<GameDiscovery>>) discoveryList -> CacheStore.putString("home_game_discover", mGson.toJson(discoveryList)))
                .a(a_2.a());
    }

    public o<SparseArray<GoldCoin>> refreshGoldCoin(long createTime) {
        return mGoldChickenRepository.chickenGolds(createTime)
                .c(mapGoldSparse())
                .b(b_2.b()).a(a_2.a());
    }

    /**
     * Each network list is cached under the same key loadRecommend reads, then mapped and posted
     * exactly like cached data.
     */
    public void refreshRecommend(int type) {
        o<List<HomeRecommend>> recommendOrigin;
        if (type == 0) {
            recommendOrigin = mCommonApi.homeRecommend()
                    .b((f.a.c0.f_2<List<HomeRecommend>>) homeRecommends -> CacheStore.putString("home_recommend_data_v3", mGson.toJson(homeRecommends)));
        } else if (type == 1) {
            recommendOrigin = mCommonApi.matchCenterRecommend()
                    .b((f.a.c0.f_2<List<HomeRecommend>>) homeRecommends -> CacheStore.putString("recommend_match_center", mGson.toJson(homeRecommends)));
        } else if (type == 2) {
            recommendOrigin = mCommonApi.earnCenterRecommend()
                    .b((f.a.c0.f_2<List<HomeRecommend>>) homeRecommends -> CacheStore.putString("recommend_earn_center", mGson.toJson(homeRecommends)));
        } else if (type == 4) {
            recommendOrigin = mCommonApi.h5CenterRecommend()
                    .b((f.a.c0.f_2<List<HomeRecommend>>) homeRecommends -> CacheStore.putString("home_plugin_h5_game_recommend", mGson.toJson(homeRecommends)));
        } else if (type == 5) {
            recommendOrigin = mCommonApi.hotGameRecommend()
                    .b((f.a.c0.f_2<List<HomeRecommend>>) homeRecommends -> CacheStore.putString("home_hot_game_recommend", mGson.toJson(homeRecommends)));
        } else {
            recommendOrigin = mCommonApi.getRecommendPluginGames()
                    .b((f.a.c0.f_2<List<HomeRecommend>>) homeRecommends -> CacheStore.putString("home_plugin_game_recommend", mGson.toJson(homeRecommends)));
        }

        addDisposable(recommendOrigin
                .c(mapRecommend(type))
                .b(b_2.b())
                .a(a_2.a())
                .a((f.a.c0.f_2<List<RecommendItemData>>) data -> postRecommendData(data, type), ErrorConsumer.DEFAULT));
    }

    public void refreshUnifiedGame() {
        addDisposable(mGameRepository.refreshUnifiedGames()
                .b(b_2.b())
                .a(ErrorConsumer.empty(), ErrorConsumer.SILENT));
    }

    public void selfJoy() {
        Analytics.logEvent("custom_my_joy_click");
        d.a.a.a.b.a_2.b().a("/web_view/activity")
                .withString("url", UrlBuilder.buildWalletUrl("/wallet/joy/mine.html"))
                .navigation();
    }

    public void settings() {
        Analytics.logEvent("custom_settings_click");
        d.a.a.a.b.a_2.b().a("/settings/activity")
                .greenChannel()
                .navigation();
    }

    public void shareSuccess() {
        addDisposable(mTaskApi.shareSucccess().a(a_2.a()).a(ErrorConsumer.empty(), ErrorConsumer.SILENT));
    }

    /**
     * The task badge is on when at least one task reward has not been received.
     */
    public void taskUnread() {
        addDisposable(mTaskApi.getUnreceiveTasks()
                .c(result -> result.count() > 0)
                .a(a_2.a())
                .a((f.a.c0.f_2<Boolean>) mTaskBadge::setValue, ErrorConsumer.SILENT));
    }

    public o<Pair<Integer, Integer>> unReceiveRewardCount() {
        return mGoldChickenRepository.unReceiveRewardCount(App.getInstance().getUid());
    }

    public o<PiggyBank> unlockExtraPiggyBank() {
        return mPiggyBankApi.unlockExtraPiggyBank().a(a_2.a());
    }

    /**
     * The badge is shown while the step level exceeds the level already rewarded. Example: 3200
     * steps give level 3, so with rewardReceiveLevel 2 the badge becomes visible.
     */
    public void updateChickenStep(int step) {
        addDisposable(mStepApi.step(step).a((f.a.c0.f_2<StepInfo>) stepInfo -> {
            if (getStepLevel(stepInfo) > stepInfo.rewardReceiveLevel()) {
                mChickenFitUnread.set(View.VISIBLE);
            } else {
                mChickenFitUnread.set(View.INVISIBLE);
            }
        }, ErrorConsumer.SILENT));
    }

    public void wallet() {
        Analytics.logEvent("custom_self_cash_balance");
        d.a.a.a.b.a_2.b().a("/web_view/activity")
                .withString("url", UrlBuilder.buildWalletUrl("/wallet/index.html"))
                .withString("screen_mode", "full_screen")
                .withBoolean("light_mode", true)
                .navigation();
    }

    public void walletCharge() {
        Analytics.logEvent("custom_main_cash_recharge");
        d.a.a.a.b.a_2.b().a("/web_view/activity")
                .withString("url", UrlBuilder.buildWalletUrl("/wallet/charge.html"))
                .navigation();
    }

    public void watchGameVideoSuccess() {
        addDisposable(mCommonApi.watchGameVideoSuccess().a(ErrorConsumer.empty(), ErrorConsumer.SILENT));
    }

    /**
     * Type 2 marks its first item as 6 and the rest as 5. Types 3 and 4 always give 7, and type 5
     * always gives 8. Any other type marks its first item as 2 and the rest as 1.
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
     * For types other than 3, 4 and 5, the first item spans 6, twice the 3 of every other item.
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
