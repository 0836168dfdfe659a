package com.evlaza.kotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.braletor.joy.app.App;
import com.evlaza.backend.BackendServer;
import com.evlaza.base.activity.BaseViewModelFragment;
import com.evlaza.base.utils.eventbus.CashAutoRefreshEvent;
import com.evlaza.base.utils.eventbus.RefreshJoyEvent;
import com.evlaza.kotlin.controller.plugin_details.viewmodel.PluginDetailsViewModel;
import com.evlaza.kotlin.controller.select_user.fragment.SelectUserFragment;
import com.evlaza.model.auth.AuthRepository;
import com.evlaza.model.auth.TokenApi;
import com.evlaza.model.base.types.InviteUserInfo;
import com.evlaza.model.db.user.User;
import com.evlaza.model.user_info.types.Self;

import io.reactivex.observers.TestObserver;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The Kotlin module's screens, each opened through its route by a signed-in user, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class KotlinScreensTest {

    private static BackendServer sServer;

    private final Application mApp = RuntimeEnvironment.getApplication();
    private final List<Object> mEvents = new CopyOnWriteArrayList<>();
    private Self mSelf;

    @BeforeClass
    public static void startBackend() throws Exception {
        sServer = new BackendServer();
        System.setProperty("lucky.api_base_url", sServer.getUrl());
    }

    @AfterClass
    public static void stopBackend() {
        sServer.stop();
    }

    /** ARouter keeps the Application of its first init; each test has a new one, as a new process would. */
    @Before
    public void signIn() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, mApp);
        String phone = "+62813" + System.nanoTime() % 1000000;
        mSelf = new AuthRepository(new Retrofit.Builder().baseUrl(sServer.getUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(TokenApi.class)).phoneLogin(phone, sServer.issueCode(phone)).blockingFirst();
        App.getInstance().setSelf(mSelf);
    }

    @Subscribe
    public void onRefreshJoyEvent(RefreshJoyEvent event) {
        mEvents.add(event);
    }

    @Subscribe
    public void onCashAutoRefreshEvent(CashAutoRefreshEvent event) {
        mEvents.add(event);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Opens the route as the app does, through the sign-in check, and starts the screen it leads to. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(Postcard route) throws Exception {
        route.navigation(mApp);
        await(() -> shadowOf(mApp).peekNextStartedActivity() != null);
        Intent intent = shadowOf(mApp).getNextStartedActivity();
        return (T) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    private static String text(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().length() > 0 ? ((TextView) view).getText() + "\n" : "";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    private static void clickRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private BackendServer.Account account(Self self) {
        return sServer.account(self.getPhone());
    }

    @Test
    public void friendPickerListsFriendsReturnsThePickedOneOrShowsNone() throws Exception {
        BackendServer.Account friend = sServer.account("+62814" + System.nanoTime() % 1000000);
        sServer.kotlinScreens.befriend(account(mSelf), friend);
        Activity activity = open(ARouter.getInstance().build("/select_user/activity")
                .withParcelable("invite_info", new InviteUserInfo("PIGGY_BANK_INVITE")));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        String name = (String) friend.profile.get("username");
        await(() -> list.getChildCount() == 3 && text(list).contains(name));
        clickRow(list, name);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(friend.uid, ((User) shadowOf(activity).getResultIntent().getSerializableExtra("user")).getUid());
        assertTrue(activity.isFinishing());

        sServer.kotlinScreens.everyonesFriends.clear();
        signIn();
        activity = open(ARouter.getInstance().build("/select_user/activity")
                .withParcelable("invite_info", new InviteUserInfo("MULTI_GAME_INVITE")));
        RecyclerView empty = activity.findViewById(R.id.recycler_view);
        await(() -> text(empty).contains(mApp.getString(R.string.friends_friend_empty)));
        activity.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
    }

    @Test
    public void videoPlayerKeepsTheScreenOnInTheAskedOrientationAndPlaysTheVideo() throws Exception {
        Activity activity = open(ARouter.getInstance().build("/full_screen_video_player/activity")
                .withString("video_id", "M7lc1UVf-VE").withString("screen_orientation", "portrait"));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.getRequestedOrientation());
        await(() -> text(activity.findViewById(R.id.youtube_video_player)).equals("▶ M7lc1UVf-VE\n"));
    }

    @Test
    public void pluginRewardsRefreshJoyOrCashAsTheRewardTypeSays() throws Exception {
        SelectUserFragment screen = new SelectUserFragment();
        App.getInstance().androidInjector().inject(screen);
        Field factory = BaseViewModelFragment.class.getDeclaredField("mViewModelFactory");
        factory.setAccessible(true);
        PluginDetailsViewModel viewModel = ((ViewModelProvider.Factory) factory.get(screen)).create(PluginDetailsViewModel.class);
        EventBus.getDefault().register(this);
        BackendServer.Account me = account(mSelf);

        TestObserver<?> install = viewModel.getInstallFirstReward("h5.sudoku").test();
        await(() -> install.valueCount() == 1 && mEvents.size() == 1);
        assertTrue(mEvents.remove(0) instanceof RefreshJoyEvent);
        TestObserver<?> again = viewModel.getInstallFirstReward("h5.sudoku").test();
        await(() -> again.errorCount() == 1);

        TestObserver<?> joy = viewModel.getPluginActivityReward("h5.solitaire", 300).test();
        await(() -> joy.valueCount() == 1 && mEvents.size() == 1);
        assertTrue(mEvents.remove(0) instanceof RefreshJoyEvent);
        TestObserver<?> cash = viewModel.getPluginActivityReward("h5.sudoku", 120).test();
        await(() -> cash.valueCount() == 1 && mEvents.size() == 1);
        assertTrue(mEvents.remove(0) instanceof CashAutoRefreshEvent);
        assertEquals(500 + 300, me.joy);
        assertEquals(120, me.cash);
        EventBus.getDefault().unregister(this);
    }
}
