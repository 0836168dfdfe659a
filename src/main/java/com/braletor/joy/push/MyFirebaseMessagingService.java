/*
 * Receives Firebase Cloud Messaging pushes and token refreshes, and turns them into system
 * notifications, event-bus posts and saved state. Dagger injects the dependencies in onCreate,
 * before any message arrives. A data message with a non-empty "custom" field is parsed as JSON
 * into CustomPushContent. It is first given to showPushNotification for a possible system
 * notification, then routed by dispatchPushContent to in-app events. A plain notification message
 * only produces a system notification, and only when it has a body.
 */
package com.braletor.joy.push;

import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.braletor.joy.controller.match.MatchActivity;
import com.braletor.joy.controller.upgrade.UpgradeActivity;
import com.braletor.joy.helper.NotificationHelper;
import com.evlaza.base.text.PushTextResolver;
import com.evlaza.base.push.types.CustomPushContent;
import com.evlaza.base.utils.eventbus.NewFriendEvent;
import com.evlaza.base.utils.eventbus.NewFriendRequestEvent;
import com.evlaza.base.utils.eventbus.PiggyBankAssistEvent;
import com.evlaza.base.utils.eventbus.PiggyBankInviteAcceptEvent;
import com.evlaza.base.widget.chicken.ChickenBubbleEvent;
import com.evlaza.common.core.rx.EventDispatcher;
import com.evlaza.common.core.lifecycle.ActivityStackManager;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.common.utils.model.PrefUtils;
import com.evlaza.common.utils.net.OfflineEvent;
import com.evlaza.lucky.R;
import com.evlaza.model.user_info.UserRepository;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Inject Gson gson;
    @Inject EventBus eventBus;
    @Inject UserRepository userRepository;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate(); until it does, gson, eventBus and userRepository are null,
        // and every handler below uses at least one of them.
        AndroidInjection.inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        if(remoteMessage == null) {
            return;
        }
        // Any exception from parsing or dispatch, such as malformed JSON in "custom", is caught
        // and printed, so one bad push does not crash the service.
        try {
            Timber.d("FCM onMessageReceived : messageId = " + remoteMessage.getMessageId());
            if(remoteMessage.getData() != null && !TextUtils.isEmpty(remoteMessage.getData().get("custom"))) {
                String remoteString = remoteMessage.getData().get("custom");
                Timber.d("FCM data : " + remoteString);
                CustomPushContent content = gson.fromJson(remoteString, new TypeToken<CustomPushContent>() {}.getType());
                // The notification step runs before dispatch, so a push received in the background
                // can both show a system notification and post its in-app event.
                showPushNotification(content, remoteString);
                dispatchPushContent(content);
            } else if(remoteMessage.getNotification() != null) {
                String body = remoteMessage.getNotification().getBody();
                String title = remoteMessage.getNotification().getTitle();
                if(!TextUtils.isEmpty(body)) {
                    NotificationHelper.showNotification(this, title, body, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Branches are tested in order and only the first match acts, so content reporting several
     * types is handled as the earliest one. A piggy-bank assist request is dropped when the app is
     * not in the foreground.
     */
    private void dispatchPushContent(CustomPushContent content) {
        if(content.isOffline()) {
            eventBus.post(new OfflineEvent(20101));
        } else if(content.isNewFriend()) {
            handleNewFriend(content.uid());
            eventBus.post(new NewFriendEvent(content.uid()));
        } else if(content.isNewFriendRequest()) {
            refreshUser(content.uid());
            eventBus.post(new NewFriendRequestEvent(content.uid()));
            EventDispatcher.getInstance().post(ChickenBubbleEvent.create(0, getString(R.string.gold_chicken_message_add_friend)));
        } else if(content.isPopUp()) {
            // A pop-up is posted live only while the app is in the foreground and neither the
            // match screen nor the upgrade screen is open.
            if(ActivityStackManager.getInstance().isForeground() && !ActivityStackManager.getInstance().isActivityOpen(MatchActivity.class) && !ActivityStackManager.getInstance().isActivityOpen(UpgradeActivity.class)) {
                eventBus.post(content);
            } else {
                // Stored so the pop-up can be shown later
                PrefUtils.putString("push_pop_up_window", gson.toJson(content));
            }
        } else if (content.isGoldChickenInteractiveMessage()) {
            String message = PushTextResolver.resolve(this, content.body());
            // Example: loc_key "GOLD_CHICKEN_JOY_STOLEN" gives bubble type 1, and any other key
            // gives 2; the friend bubbles in this class use type 0.
            int chickenType = TextUtils.equals(content.body().loc_key(), "GOLD_CHICKEN_JOY_STOLEN") ? 1 : 2;
            EventDispatcher.getInstance().post(ChickenBubbleEvent.create(chickenType, message));
        } else if(content.isMoneyBoxAssistAccept()) {
            eventBus.post(new PiggyBankInviteAcceptEvent());
        } else if(content.isPiggyBankAssistRequest() && ActivityStackManager.getInstance().isForeground()) {
            eventBus.post(new PiggyBankAssistEvent(content.uid()));
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Timber.d("FirebaseMessagingService onNewToken : %s", token);
        // A null or empty token is logged but not posted.
        if(!TextUtils.isEmpty(token)) {
            eventBus.post(new NewTokenEvent(token));
        }
    }

    /**
     * The bubble naming the new friend is posted only after the refresh emits the user; errors go
     * to ErrorConsumer.DEFAULT, and the subscription is not kept.
     */
    private void handleNewFriend(long uid) {
        userRepository.refreshUser(uid)
                .doOnNext(user -> {
                    EventDispatcher.getInstance().post(ChickenBubbleEvent.create(0, getString(R.string.gold_chicken_message_friend, user.getUsername())));
                })
                .subscribe(ErrorConsumer.empty(), ErrorConsumer.DEFAULT);
    }

    /**
     * Fires a refresh whose emitted user is ignored; only errors are reported.
     */
    private void refreshUser(long uid) {
        userRepository.refreshUser(uid)
                .subscribe(ErrorConsumer.empty(), ErrorConsumer.DEFAULT);
    }

    private void showPushNotification(CustomPushContent content, String remoteString) {
        // A system notification is shown only when the app is in the background, the push is
        // neither a pop-up nor a gold-chicken message, and it has a title or a body. Those two
        // excluded types are shown inside the app by dispatchPushContent instead. Even then,
        // nothing appears if the resolved body text is empty.
        if(!content.isPopUp() && !content.isGoldChickenInteractiveMessage() && ActivityStackManager.getInstance().isBackground() && (content.body() != null || content.title() != null)) {
            String title = PushTextResolver.resolve(this, content.title());
            String resolveText = PushTextResolver.resolve(this, content.body());
            if(!TextUtils.isEmpty(resolveText)) {
                NotificationHelper.showNotification(this, title, resolveText, remoteString);
            }
        }
    }
}
