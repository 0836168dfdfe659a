package com.braletor.joy.app;

import android.app.Application;
import android.content.res.Configuration;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.common.utils.model.PrefUtils;
import com.evlaza.lucky.R;
import com.evlaza.model.db.user.User;
import com.evlaza.model.user_info.types.Self;
import com.evlaza.model.user_info.types.UserProperty;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;
import com.jakewharton.threetenabp.AndroidThreeTen;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.branch.referral.Branch;

import java.lang.reflect.Method;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class App extends Application implements HasAndroidInjector {

    /**
     * The route tables that the arouter-register plugin would have listed in
     * LogisticsCenter.loadRouterMap at build time.
     */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
    };

    private static App sInstance;

    @Inject
    DispatchingAndroidInjector<Object> mAndroidInjector;

    public static App getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Timber.plant(new Timber.DebugTree());
        PrefUtils.init(this);
        applyLocale(getLocale());
        AndroidThreeTen.init(this);
        Fresco.initialize(this);
        registerRoutes();
        ARouter.init(this);
        DaggerAppComponent.factory().create(this).inject(this);
        Branch.setAPIUrl(getString(R.string.branch_api_url));
        Branch.getAutoInstance(this);
    }

    private static void registerRoutes() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public User getCurrentUser() {
        Self self = getSelf();
        return self == null ? User.fake() : self;
    }

    public long getUid() {
        return getCurrentUser().getUid();
    }

    public Self getSelf() {
        String json = PrefUtils.getString("pref_self", null);
        return json == null ? null : new Gson().fromJson(json, Self.class);
    }

    public void setSelf(Self self) {
        PrefUtils.putString("pref_self", new Gson().toJson(self));
    }

    public boolean isLogin() {
        Self self = getSelf();
        return self != null && self.getToken() != null;
    }

    public void clearAccount() {
        PrefUtils.remove("pref_self");
        PrefUtils.remove("pref_user_property");
    }

    public Locale getLocale() {
        String tag = PrefUtils.getString("pref_locale", null);
        return tag == null ? Locale.getDefault() : Locale.forLanguageTag(tag);
    }

    public void setLocale(Locale locale) {
        PrefUtils.putString("pref_locale", locale.toLanguageTag());
        applyLocale(locale);
    }

    public void applyLocale(Locale locale) {
        Configuration configuration = new Configuration(getResources().getConfiguration());
        configuration.setLocale(locale);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }

    public String getRegion() {
        return getLocale().getCountry();
    }

    public UserProperty getWallet() {
        String json = PrefUtils.getString("pref_user_property", null);
        return json == null ? new UserProperty() : new Gson().fromJson(json, UserProperty.class);
    }

    public boolean isAdEnabled() {
        return PrefUtils.getBoolean("ad_enabled", true);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return mAndroidInjector;
    }
}
