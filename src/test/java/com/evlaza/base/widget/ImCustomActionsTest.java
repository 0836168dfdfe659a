/*
 * Binds ImCustomActions to a chat-contact item and checks, for each action, the Intent that
 * clicking its label starts. The invite action opens WebViewActivity with URL and display extras.
 * Two share actions send ACTION_SEND with the invite link to a fixed package. The contacts action
 * opens ContactsActivity. ARouter's static context is set before any row is bound.
 */
package com.evlaza.base.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.braletor.joy.app.App;
import com.braletor.joy.controller.contacts.ContactsActivity;
import com.braletor.joy.controller.web_view.WebViewActivity;
import com.braletor.joy.databinding.UiChatContactItemBinding;
import com.evlaza.base.utils.ShareUtils;
import com.evlaza.lucky.R;
import com.evlaza.model.user_info.types.Self;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The IM actions of the chat-contact item.
 */
@RunWith(RobolectricTestRunner.class)
public class ImCustomActionsTest {

    private final Application mApp = RuntimeEnvironment.getApplication();

    /**
     * Finds the touchable TextView whose text equals the resolved label; if several match, the
     * last one wins. After the click it polls up to 300 times at 10 ms (about 3 s) until an
     * activity start or a toast appears. It returns null if only a toast appeared.
     * getNextStartedActivity removes the intent it returns, so each tap sees only its own start.
     */
    private Intent tap(UiChatContactItemBinding row, int label) throws InterruptedException {
        View action = null;
        for (View view : row.getRoot().getTouchables()) {
            if (view instanceof android.widget.TextView && mApp.getString(label).contentEquals(((android.widget.TextView) view).getText())) {
                action = view;
            }
        }
        action.performClick();
        Intent started = null;
        for (int i = 0; i < 300 && (started = shadowOf(mApp).getNextStartedActivity()) == null && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return started;
    }

    @Test
    public void inviteOpensTheInvitePageShareSendsToTheAppAndContactsRoutesToItsPath() throws Exception {
        // Sets ARouter's internal static context directly, so route navigation can resolve without
        // the library's usual initialisation.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, mApp);
        ARouter.openDebug();
        // A signed-in Self (uid 7) is in place before the actions are created and clicked.
        App.getInstance().setSelf(new com.google.gson.Gson().fromJson("{\"uid\":7,\"token\":\"t\"}", Self.class));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UiChatContactItemBinding row = UiChatContactItemBinding.inflate(host.getLayoutInflater(), null, false);
        // executePendingBindings applies the action to the views now rather than on the next
        // frame, so the click listeners exist before tap runs.
        row.setAction(new ImCustomActions(host, new ShareUtils()));
        row.executePendingBindings();

        Intent invite = tap(row, R.string.im_invite_friends);
        assertEquals(WebViewActivity.class.getName(), invite.getComponent().getClassName());
        assertTrue(invite.getStringExtra("url").endsWith("/invite/home/invite"));
        assertEquals("full_screen", invite.getStringExtra("screen_mode"));
        assertEquals("#FFFFFF", invite.getStringExtra("back_icon_color"));
        Intent facebook = tap(row, R.string.im_facebook);
        assertEquals(Intent.ACTION_SEND, facebook.getAction());
        assertEquals("com.facebook.katana", facebook.getPackage());
        // The share text carries the same invite link as the web page's URL extra.
        assertTrue(facebook.getStringExtra(Intent.EXTRA_TEXT).endsWith("/invite/home/invite"));
        assertEquals("com.whatsapp", tap(row, R.string.im_whatsapp).getPackage());
        assertEquals(ContactsActivity.class.getName(), tap(row, R.string.im_contacts).getComponent().getClassName());
    }
}
