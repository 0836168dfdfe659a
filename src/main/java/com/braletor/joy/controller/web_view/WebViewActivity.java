/*
 * Hosts one WebViewFragment on the /web_view/activity route and forwards the URL and display
 * options from its intent extras to the fragment's own route. Full-screen mode makes the status
 * bar translucent and attaches AndroidBug5497Workaround, which is detached again in onDestroy. A
 * CloseReportEvent posted on the bus finishes the activity.
 */
package com.braletor.joy.controller.web_view;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.braletor.joy.app.App;
import com.braletor.joy.controller.web_view.fragment.WebViewFragment;
import com.evlaza.base.activity.BaseActivity;
import com.evlaza.base.utils.eventbus.CloseReportEvent;
import com.evlaza.common.utils.AndroidBug5497Workaround;
import com.evlaza.common.utils.statusbar.StatusBarUtils;
import com.evlaza.lucky.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/web_view/activity")
public class WebViewActivity extends BaseActivity {
    /**
     * These fields are package-private so the generated injector in the same package can assign
     * them. Each is read from the extra of the same name.
     */
    @Autowired
    String url;
    @Autowired(name = "screen_mode")
    String screenMode;
    @Autowired(name = "status_bar_color")
    String statusBarColor;
    @Autowired(name = "back_icon_color")
    String backIconColor;
    @Autowired(name = "light_mode")
    boolean lightMode;
    @Autowired(name = "refresh_enable")
    boolean refreshEnable;
    @Inject
    EventBus mBus;

    private AndroidBug5497Workaround mAndroidBug5497Workaround;

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    /**
     * Delivered on the main thread, so finish() runs there whichever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseReportEvent(CloseReportEvent event) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_view);

        // Only the exact value "full_screen" turns this on. TextUtils.equals also accepts a null
        // screenMode and returns false for it.
        if (TextUtils.equals(screenMode, "full_screen")) {
            StatusBarUtils.setTranslucent(this, 0, null);
            mAndroidBug5497Workaround = AndroidBug5497Workaround.attach(this);
        }

        // An existing fragment is reused. A new one is built and loaded only when none is found,
        // which keeps a second copy from being stacked on top.
        WebViewFragment webViewFragment = findFragment(WebViewFragment.class);
        if (webViewFragment == null) {
            // The fragment receives the same six values under the same keys the activity itself
            // was given.
            webViewFragment = (WebViewFragment) ARouter.getInstance().build("/web_view/fragment")
                    .withString("url", url)
                    .withString("screen_mode", screenMode)
                    .withString("status_bar_color", statusBarColor)
                    .withString("back_icon_color", backIconColor)
                    .withBoolean("light_mode", lightMode)
                    .withBoolean("refresh_enable", refreshEnable)
                    .navigation();
            loadRootFragment(R.id.content, webViewFragment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Reapplies the locale the app has stored each time this page is destroyed.
        App.getInstance().applyLocale(App.getInstance().getLocale());

        // The workaround is attached only in full-screen mode, so this may be null. It is nulled
        // after detaching so it cannot be detached twice.
        if (mAndroidBug5497Workaround != null) {
            mAndroidBug5497Workaround.detach();
            mAndroidBug5497Workaround = null;
        }
    }
}
