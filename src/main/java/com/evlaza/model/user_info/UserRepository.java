/*
 * Caches users fetched by uid in memory and streams the cache to observers; it also streams the
 * last fetched friends list. Each refresh call wraps an API call and stores what it returns as a
 * side effect. Nothing is stored unless the returned Observable is subscribed. Stored maps are
 * replaced, never changed in place, so each observer sees a consistent snapshot.
 */
package com.evlaza.model.user_info;

import com.evlaza.model.db.user.User;
import com.evlaza.model.user_info.types.UserRequest;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.processors.BehaviorProcessor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Users fetched from the server are kept in memory by uid, and observers get each new copy.
 */
@Singleton
public class UserRepository {

    private final UserApi mUserApi;
    /**
     * Starts with an empty map, so getValue in saveUser is never null and new observers get a
     * value right away.
     */
    private final BehaviorProcessor<Map<Long, User>> mUsers = BehaviorProcessor.createDefault(new HashMap<>());
    /**
     * Has no initial value, so observeFriends emits nothing until refreshFriends first delivers a
     * list.
     */
    private final BehaviorProcessor<List<User>> mFriends = BehaviorProcessor.create();

    @Inject
    public UserRepository(UserApi userApi) {
        mUserApi = userApi;
    }

    /**
     * Copies the current map, adds or replaces the user, and publishes the copy. Without
     * synchronized, two saves could read the same old map, and one of the two users would be lost.
     */
    private synchronized void saveUser(User user) {
        Map<Long, User> users = new HashMap<>(mUsers.getValue());
        users.put(user.getUid(), user);
        mUsers.onNext(users);
    }

    public Observable<User> refreshUser(long uid) {
        // The user is saved only when the caller subscribes and the call emits; on an error
        // nothing is stored.
        return mUserApi.user(uid).doOnNext(this::saveUser);
    }

    public Flowable<User> observeUser(long uid) {
        // Filters out snapshots that lack this uid. The next step then maps each snapshot to this
        // uid's entry. distinctUntilChanged compares entries with equals. If user 5 and then user
        // 6 are saved, an observer of 5 gets one emission, because 6's save maps to the same
        // object for 5.
        return mUsers.filter(users -> users.containsKey(uid))
                .map(users -> users.get(uid))
                .distinctUntilChanged();
    }

    /**
     * The friends as last fetched; nothing until the first fetch.
     */
    public Flowable<List<User>> observeFriends() {
        return mFriends;
    }

    public Observable<List<User>> refreshFriends() {
        // Each fetched list replaces the last one, and new subscribers of observeFriends get it at
        // once.
        return mUserApi.friends().doOnNext(mFriends::onNext);
    }

    public Observable<UserRequest> sendUserRequest(User user, String code) {
        // Only the user's uid is sent; the rest of the User is not used.
        return mUserApi.sendUserRequest(user.getUid(), code);
    }
}
