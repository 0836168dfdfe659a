/*
 * ARouter interceptor that gates navigation on login and, when a route asks for it, on a bound
 * phone number. Routes in the "login" group always pass. For any other route, a logged-out user is
 * redirected to one of two login screens, while a logged-in user passes unless the route's extras
 * request a phone check that the account fails. When a route is blocked, the original navigation
 * is interrupted and its path and extras are passed to the screen opened instead. The Context
 * saved in init is used to build the fade transition.
 */
package com.braletor.joy.utils.arouter;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.braletor.joy.app.App;
import com.evlaza.lucky.R;

import timber.log.Timber;

@Interceptor(name = "Login Interceptor", priority = 1)
public class LoginInterceptor implements IInterceptor {

    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        Timber.d("LoginInterceptor process path : %s, group : %s", postcard.getPath(), postcard.getGroup());
        // ARouter takes a route's default group from the first path segment, so "/login/activity"
        // is in "login" and passes here instead of being intercepted again.
        if(TextUtils.equals(postcard.getGroup(), "login")) {
            callback.onContinue(postcard);
        } else {
            if(!App.getInstance().isLogin()) {
                // Game-detail routes open the interceptor screen with type play_game_check_login
                // rather than the full login screen. greenChannel is needed because
                // "/login_interceptor/activity" falls in a group other than "login".
                if(TextUtils.equals(postcard.getGroup(), "plugin_details")) {
                    callback.onInterrupt(new RuntimeException("not login"));
                    ARouter.getInstance()
                            .build("/login_interceptor/activity")
                            .withParcelable("bundle_extras", postcard.getExtras())
                            .withString("path", postcard.getPath())
                            .withString("type", "play_game_check_login")
                            .greenChannel()
                            .withOptionsCompat(ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim.base_hold))
                            .navigation();
                } else {
                    // perfect_info is true when a uid other than -1 is stored even though the user
                    // is not logged in.
                    callback.onInterrupt(new RuntimeException("not login"));
                    ARouter.getInstance()
                            .build("/login/activity")
                            .withParcelable("bundle_extras", postcard.getExtras())
                            .withString("path", postcard.getPath())
                            .withBoolean("perfect_info", App.getInstance().getUid() != -1L)
                            .withOptionsCompat(ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim.base_hold))
                            .navigation();
                }
            } else {
                // Routes opt in to the phone check through this extra; when the extra is absent it
                // defaults to false and the route passes.
                boolean checkUserBindPhone = postcard.getExtras().getBoolean("check_user_bind_phone", false);
                if(checkUserBindPhone) {
                    if(App.getInstance().isBindPhone()) {
                        callback.onContinue(postcard);
                    } else {
                        callback.onInterrupt(new RuntimeException("not bind phone"));
                        ARouter.getInstance()
                                .build("/login_interceptor/activity")
                                .withParcelable("bundle_extras", postcard.getExtras())
                                .withString("path", postcard.getPath())
                                .withString("type", "check_bind_phone")
                                .greenChannel()
                                .withOptionsCompat(ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim.base_hold))
                                .navigation();
                    }
                } else {
                    callback.onContinue(postcard);
                }
            }
        }

    }
}
