package com.braletor.joy.controller.settings.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.braletor.joy.app.App;
import com.braletor.joy.app.AppComponent;
import com.braletor.joy.app.DaggerAppComponent;
import com.evlaza.backend.BackendServer;
import com.evlaza.common.di.ViewModelFactory;
import com.evlaza.model.auth.AuthRepository;
import com.evlaza.model.base.types.BooleanResult;
import com.evlaza.model.common.types.VersionInfo;
import com.evlaza.model.user_info.types.Self;

import io.reactivex.observers.BaseTestConsumer;
import io.reactivex.observers.TestObserver;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.inject.Provider;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
public class SettingsViewModelTest {

    private static BackendServer sServer;

    private AuthRepository mAuthRepository;
    private SettingsViewModel mViewModel;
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

    /** Signs in on the stand-in with a code it issued, as the sign-in path does, and registers for push. */
    @Before
    @SuppressWarnings("unchecked")
    public void signIn() throws Exception {
        AppComponent component = DaggerAppComponent.factory().create(RuntimeEnvironment.getApplication());
        Method viewModelFactory = DaggerAppComponent.class.getDeclaredMethod("viewModelFactory");
        viewModelFactory.setAccessible(true);
        mViewModel = ((ViewModelFactory) viewModelFactory.invoke(component)).create(SettingsViewModel.class);
        Field auth = DaggerAppComponent.class.getDeclaredField("authRepositoryProvider");
        auth.setAccessible(true);
        mAuthRepository = ((Provider<AuthRepository>) auth.get(component)).get();
        String phone = "+62812" + System.nanoTime() % 1000000;
        mSelf = mAuthRepository.phoneLogin(phone, sServer.issueCode(phone)).blockingFirst();
        App.getInstance().setSelf(mSelf);
        sServer.registerPush(mSelf.getToken(), "push-" + mSelf.getUid());
    }

    private static <C extends BaseTestConsumer<?, ?>> C await(C observer) throws InterruptedException {
        for (int i = 0; i < 500 && !observer.isTerminated(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return observer;
    }

    @Test
    public void signInWithIssuedCodeStoresTheAccountAndUsesTheCodeUp() throws Exception {
        assertTrue(App.getInstance().isLogin());
        assertEquals(mSelf.getToken(), App.getInstance().getSelf().getToken());
        assertEquals(mSelf.getUid(), App.getInstance().getUid());
        assertTrue(sServer.hasToken(mSelf.getToken()));

        String code = sServer.issueCode("+62811");
        mAuthRepository.phoneLogin("+62811", code).blockingFirst();
        await(mAuthRepository.phoneLogin("+62811", code).test()).assertError(e -> ((HttpException) e).code() == 400);
    }

    @Test
    public void logoutDeletesPushRegistrationThenTokenAndClearsAccount() throws Exception {
        await(mViewModel.logout().test()).assertComplete();

        assertFalse(sServer.hasPushRegistration(mSelf.getUid()));
        assertFalse(sServer.hasToken(mSelf.getToken()));
        assertFalse(App.getInstance().isLogin());
    }

    @Test
    public void logoutWithTokenUnknownToServerFailsAndKeepsUserSignedIn() throws Exception {
        mAuthRepository.logout(mSelf.getToken()).blockingAwait();

        await(mViewModel.logout().test()).assertError(e -> ((HttpException) e).code() == 401);

        assertTrue(sServer.hasPushRegistration(mSelf.getUid()));
        assertTrue(App.getInstance().isLogin());
    }

    @Test
    public void deleteAccountDeletesItOnTheServer() throws Exception {
        TestObserver<BooleanResult> observer = await(mViewModel.deleteAccount().test());

        assertTrue(observer.values().get(0).isSuccess());
        assertFalse(sServer.hasAccount(mSelf.getUid()));
    }

    @Test
    public void latestVersionReturnsTheServersRecord() throws Exception {
        sServer.publishVersion("android", "3.10.0", 3100, "https://downloads.example/lucky-3.10.0.apk");
        VersionInfo newer = await(mViewModel.latestVersion().test()).values().get(0);
        assertTrue(newer.need_upgrade());
        assertEquals("3.10.0", newer.latest());
        assertEquals(3100, newer.latest_version_code());
        assertEquals("https://downloads.example/lucky-3.10.0.apk", newer.download_url());

        sServer.publishVersion("android", "3.6.6", 366, "https://downloads.example/lucky-3.6.6.apk");
        assertFalse(await(mViewModel.latestVersion().test()).values().get(0).need_upgrade());
    }
}
