/*
 * Supplies EventBus with a precomputed table of which classes handle which events, so registering
 * a subscriber can look its handlers up in a map instead of scanning the class for annotated
 * methods. A static initializer builds one SimpleSubscriberInfo per subscriber class and stores it
 * through putIndex in a shared static map keyed by that class, and getSubscriberInfo only reads
 * from that map. Each entry pairs a handler's method name with its event type and, where given, a
 * thread mode, priority and sticky flag. EventBus consults the table once an instance is added to
 * its builder.
 */
package com.braletor.joy;

import com.braletor.joy.controller.add_friend.fragment.AddFriendFragment;
import com.braletor.joy.controller.edit_profile.viewmodel.EditProfileViewModel;
import com.braletor.joy.controller.free_joy.fragment.FreeJoyFragment;
import com.braletor.joy.controller.invite.event.InviteCodeUsedEvent;
import com.braletor.joy.controller.joy_champion.fragment.JoyChampionFragment;
import com.braletor.joy.controller.main.MainActivity;
import com.braletor.joy.controller.main.fragment.HomeFragment;
import com.braletor.joy.controller.main.fragment.MainFragment;
import com.braletor.joy.controller.main.fragment.NetProfitFragment;
import com.braletor.joy.controller.main.fragment.OfferWallFragment;
import com.braletor.joy.controller.main.fragment.TaskCenterFragment;
import com.braletor.joy.controller.main.fragment.TasksFragment;
import com.braletor.joy.controller.main.viewmodel.MainViewModel;
import com.braletor.joy.controller.match.fragment.MatchingFragment;
import com.braletor.joy.controller.multiplayer_contest.fragment.MultiplayerContestFragment;
import com.braletor.joy.controller.play_game.fragment.RealTimeRewardFragment;
import com.braletor.joy.controller.quiz.fragment.QuizFragment;
import com.braletor.joy.controller.tournament.fragment.TournamentDetailFragment;
import com.braletor.joy.controller.tournament.fragment.TournamentFragment;
import com.braletor.joy.controller.training.fragment.GameDetailFragment;
import com.braletor.joy.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.braletor.joy.controller.web_view.WebViewActivity;
import com.braletor.joy.event.deeplink.DeepLinkEvent;
import com.braletor.joy.helper.event.ChickenReceiveEvent;
import com.braletor.joy.helper.event.FyberOfferWallEvent;
import com.braletor.joy.helper.event.HomeTabRepeatEvent;
import com.braletor.joy.helper.event.OfflineRewardEvent;
import com.braletor.joy.helper.event.StealRecordEvent;
import com.braletor.joy.helper.event.TournamentRefreshEvent;
import com.braletor.joy.push.NewTokenEvent;
import com.evlaza.base.utils.eventbus.CashAutoRefreshEvent;
import com.evlaza.base.utils.eventbus.CloseReportEvent;
import com.evlaza.base.utils.eventbus.GameResultEvent;
import com.evlaza.base.utils.eventbus.LoginSuccessEvent;
import com.evlaza.base.utils.eventbus.LogoutEvent;
import com.evlaza.base.utils.eventbus.NewFriendEvent;
import com.evlaza.base.utils.eventbus.NewFriendRequestEvent;
import com.evlaza.base.utils.eventbus.PiggyBankAssistEvent;
import com.evlaza.base.utils.eventbus.PiggyBankInviteAcceptEvent;
import com.evlaza.base.utils.eventbus.PointsRefreshEvent;
import com.evlaza.base.utils.eventbus.RTGameEvent;
import com.evlaza.base.utils.eventbus.RefreshJoyEvent;
import com.evlaza.base.utils.eventbus.RefreshPrivilegedCardEvent;
import com.evlaza.base.utils.eventbus.RefreshQuizMatchEvent;
import com.evlaza.base.utils.eventbus.RefreshTournamentList;
import com.evlaza.base.utils.eventbus.RunGameEvent;
import com.evlaza.base.utils.eventbus.ShareEvent;
import com.evlaza.base.utils.eventbus.TaskRefreshTabEvent;
import com.evlaza.base.utils.eventbus.TournamentUploadScoreEvent;
import com.evlaza.base.utils.eventbus.UpdateCredentialInfoEvent;
import com.evlaza.base.utils.eventbus.UpdateSelfInfoEvent;
import com.evlaza.base.utils.eventbus.ZendeskProviderEvent;
import com.evlaza.common.event.PhoneStateEvent;
import com.evlaza.model.base.types.WebEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * Maps each subscriber class to its EventBus subscriber methods.
 */
public class EventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact subscriber class and filled only during class initialization, so
     * getSubscriberInfo always reads a complete table.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // Each entry passes the subscriber class, true for the library's shouldCheckSuperclass
        // flag, and its handler list. Method names are plain strings: EventBus resolves each one
        // on the class by name and event type when the subscriber registers, and throws an
        // EventBusException if a handler is renamed or its parameter type changes without this
        // entry changing too. LogoutEvent reaches five classes in this table, all on the main
        // thread.
        putIndex(new SimpleSubscriberInfo(NetProfitFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onHomeTabRepeatEvent", HomeTabRepeatEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLoginSuccessEvent", LoginSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLogoutEvent", LogoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPiggyBankInviteAcceptEvent", PiggyBankInviteAcceptEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onReceiveChickenEvent", ChickenReceiveEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(TaskCenterFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onHomeTabRepeatEvent", HomeTabRepeatEvent.class, ThreadMode.MAIN),
        }));

        // OfferWallFragment and TasksFragment both handle TaskRefreshTabEvent on the main thread,
        // so one post refreshes both when both are registered.
        putIndex(new SimpleSubscriberInfo(OfferWallFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onTaskRefreshTabEvent", TaskRefreshTabEvent.class, ThreadMode.MAIN),
        }));

        // onNewFriendRequestEvent gives no thread mode, so it defaults to POSTING and runs on
        // whatever thread posted the event, unlike onNewFriendEvent, which is moved to the main
        // thread.
        putIndex(new SimpleSubscriberInfo(AddFriendFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNewFriendRequestEvent", NewFriendRequestEvent.class),
            new SubscriberMethodInfo("onNewFriendEvent", NewFriendEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(WebViewActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCloseReportEvent", CloseReportEvent.class, ThreadMode.MAIN),
        }));

        // GameResultEvent is handled by four classes here (this one, JoyChampionFragment,
        // GameDetailFragment and MultiplayerContestFragment), each on the main thread.
        putIndex(new SimpleSubscriberInfo(TournamentDetailFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGameResultEvent", GameResultEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTournamentUploadScoreEvent", TournamentUploadScoreEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(JoyChampionFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGameResultEvent", GameResultEvent.class, ThreadMode.MAIN),
        }));

        // PhoneStateEvent has MatchingFragment as its only subscriber in this table.
        putIndex(new SimpleSubscriberInfo(MatchingFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPhoneStateEvent", PhoneStateEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(GameDetailFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGameResultEvent", GameResultEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLoginSuccessEvent", LoginSuccessEvent.class, ThreadMode.MAIN),
        }));

        // The priority of 2 on onLoginSuccessEvent makes HomeFragment receive a LoginSuccessEvent
        // before the five other classes listed for it, which keep the default 0. EventBus orders
        // by priority among subscribers of the same thread mode, and all six use MAIN. The
        // trailing false keeps this handler non-sticky.
        putIndex(new SimpleSubscriberInfo(HomeFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onOfflineRewardEvent", OfflineRewardEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onStealRecordEvent", StealRecordEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLoginSuccessEvent", LoginSuccessEvent.class, ThreadMode.MAIN, 2, false),
            new SubscriberMethodInfo("onLogoutEvent", LogoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShareEvent", ShareEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRunGameEvent", RunGameEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRunRTGameEvent", RTGameEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPiggyBankAssistEvent", PiggyBankAssistEvent.class, ThreadMode.MAIN),
        }));

        // UpdateSelfInfoEvent also reaches MainViewModel, and both view models handle it on the
        // main thread.
        putIndex(new SimpleSubscriberInfo(EditProfileViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUpdateSelfInfoEvent", UpdateSelfInfoEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUpdateCredentialInfoEvent", UpdateCredentialInfoEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(QuizFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefreshQuizMatchEvent", RefreshQuizMatchEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(MultiplayerContestFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onGameResultEvent", GameResultEvent.class, ThreadMode.MAIN),
        }));

        // Three handlers here (onCashAutoRefreshEvent, onWebEvent, onRefreshPrivilegedCardEvent)
        // omit a thread mode and so run on the posting thread, which may be a background thread,
        // while the rest run on the main thread. onZendeskProviderEvent is sticky with priority 0,
        // so registering this view model also delivers the last ZendeskProviderEvent posted with
        // postSticky.
        putIndex(new SimpleSubscriberInfo(MainViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUpdateSelfInfoEvent", UpdateSelfInfoEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLogoutEvent", LogoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onInviteCodeUsedEvent", InviteCodeUsedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRefreshJoyEvent", RefreshJoyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCashAutoRefreshEvent", CashAutoRefreshEvent.class),
            new SubscriberMethodInfo("onWebEvent", WebEvent.class),
            new SubscriberMethodInfo("onPushTokenEvent", NewTokenEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLoginSuccessEvent", LoginSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onZendeskProviderEvent", ZendeskProviderEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onRefreshPrivilegedCardEvent", RefreshPrivilegedCardEvent.class),
        }));

        // Shares RefreshJoyEvent and CashAutoRefreshEvent with MainViewModel and uses the same
        // thread modes, so one post reaches both view models: the first on the main thread, the
        // second on the posting thread.
        putIndex(new SimpleSubscriberInfo(UnityMatchGameViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefreshJoyEvent", RefreshJoyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCashAutoRefreshEvent", CashAutoRefreshEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(RealTimeRewardFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPointsRefreshEvent", PointsRefreshEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(TasksFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onTaskRefreshTabEvent", TaskRefreshTabEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(TournamentFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefreshTournamentList", RefreshTournamentList.class, ThreadMode.MAIN),
        }));

        // Sticky, so MainActivity also receives the last DeepLinkEvent sent with postSticky
        // when it registers, even if that event was posted before the activity existed.
        putIndex(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onBranchLinkEvent", DeepLinkEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onFyberOfferWallEvent", FyberOfferWallEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(FreeJoyFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onHomeTabRepeatEvent", HomeTabRepeatEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLogoutEvent", LogoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLoginSuccessEvent", LoginSuccessEvent.class, ThreadMode.MAIN),
        }));

        // HomeTabRepeatEvent reaches four classes here (NetProfitFragment, TaskCenterFragment,
        // FreeJoyFragment and this one), and EventBus calls each registered instance in turn.
        putIndex(new SimpleSubscriberInfo(MainFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onHomeTabRepeatEvent", HomeTabRepeatEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPointsRefreshEvent", PointsRefreshEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLogoutEvent", LogoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLoginSuccessEvent", LoginSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTournamentRefreshEvent", TournamentRefreshEvent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Keys by the class the info reports, so a second entry for the same class would replace the
     * first rather than merge its handlers.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * Returns the entry for exactly this class, or null for any class not put in the table above.
     * On null, EventBus falls back to scanning that class by reflection. Subclasses of a listed
     * class are not matched by this lookup.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
