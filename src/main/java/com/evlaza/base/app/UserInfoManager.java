package com.evlaza.base.app;

import com.braletor.joy.app.App;

/**
 * Holds the signed-in user's chicken id once the chicken has been loaded.
 */
public class UserInfoManager {

    private static final UserInfoManager INSTANCE = new UserInfoManager();

    private volatile long mChickenId;

    public static UserInfoManager getInstance() {
        return INSTANCE;
    }

    public long getUserId() {
        return App.getInstance().getUid();
    }

    public long getChickenId() {
        return mChickenId;
    }

    public void setChickenId(long chickenId) {
        mChickenId = chickenId;
    }
}
