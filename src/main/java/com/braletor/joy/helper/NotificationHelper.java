/*
 * Posts app notifications that open the app when tapped, checks whether notifications are allowed,
 * opens the app's system settings, and cancels all notifications. showNotification builds a
 * splash-screen intent that carries the custom payload and passes it to notifyWithIntent.
 * notifyWithIntent wraps that intent in an immutable PendingIntent and fills an empty title with
 * the app name. It then takes the styled builder from buildNotification, creates the channel on
 * Android O and later, and posts the notification.
 */
package com.braletor.joy.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.braletor.joy.controller.main.MainActivity;
import com.braletor.joy.controller.splash.SplashActivity;
import com.evlaza.lucky.R;

public final class NotificationHelper {

    public static void showNotification(Context context, String title, String content, @Nullable String custom) {

        // Each call uses id 1001 and channel system, so a newer notification replaces one still
        // shown.
        Intent intent = new Intent(context, SplashActivity.class);
        // CLEAR_TOP reuses an existing SplashActivity by finishing the activities above it, rather
        // than stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The custom of the notification
        intent.putExtra("custom", custom);

        notifyWithIntent(
                context,
                intent,
                title,
                content,
                1001,
                "system",
                null
        );

    }

    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Tries the app-details screen for this package first, and if starting it throws, opens the
     * general settings screen instead.
     */
    public static void openAppSettings(Context context) {
        try {
            Intent localIntent = new Intent();
            // NEW_TASK lets this start from a non-Activity context such as the application
            // context.
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(localIntent);
        } catch (Exception ignored) {
            Intent localIntent = new Intent("android.settings.SETTINGS");
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(localIntent);
        }
    }

    private static void notifyWithIntent(Context context, @Nullable Intent intent, String title, String content, int id, String channelId, @Nullable Bitmap roundIcon) {

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        PendingIntent pendingIntent;

        // Without an intent, the PendingIntent opens SplashActivity directly, with no back stack.
        if (intent == null) {
            intent = new Intent(context, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
            // extras, such as custom, on each post. FLAG_IMMUTABLE is required when targeting
            // Android 12 and later.
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            // With an intent, the parent activities declared for MainActivity are placed on the
            // back stack ahead of it, so Back from the opened screen leads into the app.
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addParentStack(MainActivity.class);
            stackBuilder.addNextIntent(intent);
            pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        // TextUtils.isEmpty treats null and the empty string alike, so both get the app name.
        if (TextUtils.isEmpty(title)) {
            title = context.getString(R.string.app_name);
        }

        NotificationCompat.Builder builder = buildNotification(context, channelId, roundIcon)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent);
        Notification notification = builder.build();
        // The channel is created on every post, with the app name as its label and default
        // importance; the platform allows re-creating a channel that already exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(channelId, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        notificationManager.notify(id, notification);
    }

    /**
     * Returns null when context is null. channelId comes from the caller.
     */
    private static NotificationCompat.Builder buildNotification(Context context, String channelId, @Nullable Bitmap bitmap) {
        if (context == null) {
            return null;
        }

        // On Android O and later, the channel's settings take precedence over the sound and
        // vibration set on this builder.
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder builder;

        // The vibration pattern is in milliseconds and alternates wait and vibrate: wait 300,
        // vibrate 100, wait 300, vibrate 100.
        builder = new NotificationCompat.Builder(context, channelId)
                .setSound(soundUri)//Set the sound of the notification.
                .setVibrate(new long[]{300, 100, 300, 100})
                .setWhen(System.currentTimeMillis())
                .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                .setAutoCancel(true);
        builder.setSmallIcon(R.drawable.ic_stat_ic_notification);

        // When the caller passes no bitmap, as showNotification always does, the large icon is
        // decoded from a resource.
        if (bitmap != null) {
            builder.setLargeIcon(bitmap);
        } else {
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_notification));
        }
        return builder;
    }

    /**
     * Removes every notification this app has posted, not only id 1001.
     */
    public static void cancelAllNotifications(Context context) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.cancelAll();
    }
}
