/*
 * Supplies a web-view screen with background work: compressing picked images into file Uris,
 * looking up contact names for phone numbers, loading contact users without the signed-in user,
 * checking friend status, and storing a custom game record. The query methods return Rx streams
 * that do their work off the main thread and deliver on it, so the caller subscribes and owns the
 * subscription. The two void methods subscribe themselves and hand the Disposable to addDisposable
 * from BaseViewModel. The constructor registers on the injected EventBus, which getBus exposes to
 * the base class.
 */
package com.braletor.joy.controller.web_view.viewmodel;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.braletor.joy.app.App;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.common.support.ui.ToastHelper;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.lucky.R;
import com.evlaza.model.contact.ContactRepository;
import com.evlaza.model.contact.types.ContactInfo;
import com.evlaza.model.contact.types.ContactUser;
import com.evlaza.model.db.game.GameRecord;
import com.evlaza.model.db.user.User;
import com.evlaza.model.game.GameRepository;
import com.evlaza.model.user_info.UserRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;

public class WebViewViewModel extends BaseViewModel {

    private final EventBus mBus;
    private final UserRepository mUserRepository;
    private final Context mContext;
    private final ContactRepository mContactRepository;
    private final Gson mGson;
    private final GameRepository mGameRepository;

    @Inject
    public WebViewViewModel(EventBus bus, UserRepository userRepository, Context context, ContactRepository contactRepository, Gson gson, GameRepository gameRepository) {
        mBus = bus;
        mUserRepository = userRepository;
        mContext = context;
        mContactRepository = contactRepository;
        mGson = gson;
        mGameRepository = gameRepository;
        // Runs only after every field is assigned, because the base class reaches the bus through
        // getBus.
        registerEventBus();
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    /**
     * Both maps run on the io scheduler because observeOn comes before them, and only the final
     * list moves to the main thread.
     */
    public Flowable<List<Uri>> compressImage(List<String> paths) {
        return Flowable.just(paths)
                .observeOn(Schedulers.io())
                .map(imgs -> {
                    Luban.Builder compress = Luban.with(mContext);
                    // Luban's ignoreBy threshold is in kilobytes, so images of 100 KB or less are
                    // not recompressed.
                    compress.ignoreBy(100);
                    compress.load(imgs);
                    return compress.get();
                })
                .map(files -> {
                    // The Uris keep the order of the files Luban returns, one Uri per file.
                    List<Uri> list = new ArrayList<>(files.size());
                    for (File file : files) {
                        list.add(Uri.fromFile(file));
                    }
                    return list;
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<ContactInfo>> getContactName(String... phones) {
        // fromCallable defers the lookup until subscription, so it runs on the io scheduler set
        // below.
        return Observable.<List<ContactInfo>>fromCallable(() -> {
            // An empty varargs call returns an empty list without touching the repository.
            if (phones.length == 0) {
                return Collections.emptyList();
            }
            //noinspection ConstantConditions
            return mContactRepository.getContactNameByPhoneNumber(phones);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<List<ContactUser>> loadContactUser() {
        return mContactRepository.getContactUser()
                .doOnNext(list -> {
                    for (ContactUser contactUser : list) {
                        // Drops the entry whose user has the signed-in uid, and entries with no
                        // user are kept.
                        if (contactUser.user() != null && App.getInstance().isSelf(contactUser.user().getUid())) {
                            list.remove(contactUser);
                            // Breaking right after remove stops the for-each before its iterator
                            // sees the changed list, which a standard list such as ArrayList would
                            // report with ConcurrentModificationException. As a result, at most
                            // one entry is removed.
                            break;
                        }
                    };
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Long.parseLong runs before anything is subscribed, so a non-numeric uid throws
     * NumberFormatException to the caller rather than reaching ErrorConsumer.DEFAULT.
     */
    public void sendIMMessage(String uid, String message) {
        // The refreshed user picks the toast: a friend gets the send-success text, and anyone else
        // gets the friend-deleted text.
        addDisposable(mUserRepository.refreshUser(Long.parseLong(uid))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    if (user.isFriend()) {
                        ToastHelper.showInfo(R.string.im_send_message_success);
                    } else {
                        ToastHelper.showInfo(R.string.invite_friend_delete);
                    }

                }, ErrorConsumer.DEFAULT)
        );
    }

    /**
     * Errors from the insert go to ErrorConsumer.DEFAULT, not to the caller.
     */
    public void insertWebActivityGameRecord(String id) {
        // The completion action ignores success, and the disposable is held by the view model
        // until it clears its subscriptions.
        addDisposable(mGameRepository.insertGameRecord(GameRecord.custom(id))
                .subscribeOn(Schedulers.io())
                .subscribe(ErrorConsumer.completeAction(), ErrorConsumer.DEFAULT));
    }
}
