/*
 * Checks sign-in with the AuthRepository built by the app's own Dagger graph, against a local
 * BackendServer that is started once per class. Before each test, a new phone number signs in with
 * a code the server issued, and the result is stored in App. The test then checks the stored
 * session and that an issued code works only once.
 */
package com.braletor.joy.controller.settings.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.braletor.joy.app.App;
import com.braletor.joy.app.AppComponent;
import com.braletor.joy.app.DaggerAppComponent;
import com.evlaza.backend.BackendServer;
import com.evlaza.model.auth.AuthRepository;
import com.evlaza.model.user_info.types.Self;

import io.reactivex.observers.BaseTestConsumer;

import java.lang.reflect.Field;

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

    /**
     * Shared by every test in the class; accounts made by earlier tests remain on it.
     */
    private static BackendServer sServer;

    private AuthRepository mAuthRepository;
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

    /** Signs in on the stand-in with a code it issued, through the app's AuthRepository. */
    @Before
    @SuppressWarnings("unchecked")
    public void signIn() throws Exception {
        // Builds the app's component on the Robolectric Application, so the repository comes with
        // the app's own network setup.
        AppComponent component = DaggerAppComponent.factory().create(RuntimeEnvironment.getApplication());
        // Reads the generated provider field by reflection; the field name must match what Dagger
        // generates for the component.
        Field auth = DaggerAppComponent.class.getDeclaredField("authRepositoryProvider");
        auth.setAccessible(true);
        mAuthRepository = ((Provider<AuthRepository>) auth.get(component)).get();
        // The number is unique per run: nanoTime modulo one million gives up to six digits,
        // without padding.
        String phone = "+62812" + System.nanoTime() % 1000000;
        mSelf = mAuthRepository.phoneLogin(phone, sServer.issueCode(phone)).blockingFirst();
        App.getInstance().setSelf(mSelf);
    }

    private static <C extends BaseTestConsumer<?, ?>> C await(C observer) throws InterruptedException {
        // Polls at most 500 times with 10 ms sleeps, about 5 seconds, idling the main looper. It
        // returns the observer whether or not the stream ended, so the caller's assertion reports
        // a timeout.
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
        // The first use of the freshly issued code succeeds.
        mAuthRepository.phoneLogin("+62811", code).blockingFirst();
        // Reusing the same code fails with HTTP 400; the cast expects the error to be a retrofit
        // HttpException.
        await(mAuthRepository.phoneLogin("+62811", code).test()).assertError(e -> ((HttpException) e).code() == 400);
    }
}
