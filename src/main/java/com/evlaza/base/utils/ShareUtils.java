/*
 * Shares the invite web page as text, either through the system chooser or straight to one app by
 * package. After starting the share it posts a ShareEvent. The starts use the application context,
 * which is why each intent carries FLAG_ACTIVITY_NEW_TASK.
 */
package com.evlaza.base.utils;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;

import com.braletor.joy.app.App;
import com.evlaza.base.utils.eventbus.ShareEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Shares the invite page through the channel a share link names: evlaza://system_share is the
 * system's share sheet. A share posts ShareEvent.
 */
public class ShareUtils {

    public static void share(String shareLink) {
        // Only the link's host is checked; any other host does nothing and posts no event.
        if ("system_share".equals(Uri.parse(shareLink).getHost())) {
            Intent send = new Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, UrlBuilder.buildWebUrl("/invite/home/invite"));
            App.getInstance().startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            // Posted right after the chooser starts, not when a share completes.
            EventBus.getDefault().post(new ShareEvent());
        }
    }

    public void shareToFacebook(LifecycleOwner owner) {
        shareTo("com.facebook.katana");
    }

    public void shareToWhatsApp(LifecycleOwner owner) {
        shareTo("com.whatsapp");
    }

    /**
     * Setting the package skips the chooser and sends the text to that app alone.
     */
    private void shareTo(String packageName) {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .setPackage(packageName)
                .putExtra(Intent.EXTRA_TEXT, UrlBuilder.buildWebUrl("/invite/home/invite"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(send);
        EventBus.getDefault().post(new ShareEvent());
    }
}
