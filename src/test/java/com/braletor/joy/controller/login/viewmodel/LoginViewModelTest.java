/*
 * Drives LoginViewModel's social logins through an AuthRepository aimed at a local backend server,
 * whose social sign-in part issues the tokens. After each login completes, the test checks App's
 * signed-in state and current uid.
 */
package com.braletor.joy.controller.login.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.braletor.joy.app.App;
import com.evlaza.backend.BackendServer;
import com.evlaza.model.auth.AuthRepository;
import com.evlaza.model.auth.TokenApi;
import com.evlaza.model.user_info.types.Self;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Google and Facebook sign-in on the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginViewModelTest {

    /**
     * Both the value and the error handler add to one list, so the first item is either the Self
     * or the Throwable; polls up to 500 rounds of 10 ms with main-looper idling before reading it.
     */
    private static Object await(Observable<Self> login) throws InterruptedException {
        List<Object> result = new ArrayList<>();
        login.subscribe(result::add, result::add);
        for (int i = 0; i < 500 && result.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get(0);
    }

    @Test
    public void googleAndFacebookTokensSignInAndARefusedTokenLeavesTheUserSignedOut() throws Exception {
        BackendServer server = new BackendServer();
        LoginViewModel viewModel = new LoginViewModel(EventBus.getDefault(), new AuthRepository(new Retrofit.Builder().baseUrl(server.getUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(TokenApi.class)));

        Self google = (Self) await(viewModel.googleLogin(server.socialSignIn.issueToken("google", "ana@example.com")));
        assertTrue(App.getInstance().isLogin());
        assertEquals(google.getUid(), App.getInstance().getUid());
        assertFalse(App.getInstance().isBindPhone());
        // A second token for the same Google email maps to the same account uid.
        Self again = (Self) await(viewModel.googleLogin(server.socialSignIn.issueToken("google", "ana@example.com")));
        assertEquals(google.getUid(), again.getUid());
        // The Facebook login gets an account of its own and replaces the current user.
        Self facebook = (Self) await(viewModel.facebookLogin(server.socialSignIn.issueToken("facebook", "ana")));
        assertEquals(facebook.getUid(), App.getInstance().getUid());
        assertTrue(facebook.getUid() != google.getUid());

        App.getInstance().clearAccount();
        // A token issued for facebook but sent as a Google login ends in an error, and since the
        // account was cleared just before, no user is signed in afterwards.
        assertTrue(await(viewModel.googleLogin(server.socialSignIn.issueToken("facebook", "ana"))) instanceof Throwable);
        assertFalse(App.getInstance().isLogin());
        server.stop();
    }
}
