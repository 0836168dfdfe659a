/*
 * The Application that starts the process's libraries in a fixed order and holds account and
 * preference state. The signed-in user, the locale and the user properties live in preferences as
 * JSON. They are read back on each call rather than cached, so every getter sees the latest
 * setter. User-property changes also go out through an Rx subject that observeUserProperty
 * exposes. onCreate also builds the Dagger graph whose injector androidInjector returns.
 */
package com.braletor.joy.app;

import android.app.Application;
import android.content.res.Configuration;
import android.location.Location;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.common.core.lifecycle.ActivityStackManager;
import com.braletor.joy.EventBusIndex;
import com.evlaza.common.utils.model.PrefUtils;
import com.evlaza.lucky.R;
import com.evlaza.minijoyad.AdManager;
import com.evlaza.model.cash.types.BalanceResult;
import com.evlaza.model.db.user.User;
import com.evlaza.model.gold_chicken.types.StringLocale;
import com.evlaza.model.user_info.types.Self;
import com.evlaza.model.user_info.types.UserProperty;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.liulishuo.okdownload.OkDownloadProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.branch.referral.Branch;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.lang.reflect.Method;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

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
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app",
    };

    /**
     * The process's one bus, which finds its subscribers through the index; EventBus lets the
     * default bus be installed only once.
     */
    static {
        EventBus.builder().addIndex(new EventBusIndex()).installDefaultEventBus();
    }

    /**
     * Set at the start of onCreate, so getInstance returns null before that. AppModule's HTTP
     * interceptor reads this instance on every request.
     */
    private static App sInstance;

    /**
     * Serialized so that onNext calls from several threads reach subscribers one at a time. A
     * PublishSubject replays nothing, which observeUserProperty makes up for with startWith.
     */
    private final Subject<UserProperty> mUserPropertyUpdates = PublishSubject.<UserProperty>create().toSerialized();

    @Inject
    DispatchingAndroidInjector<Object> mAndroidInjector;

    private Location mLastLocation;

    public static App getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        ActivityStackManager.init(this);
        Timber.plant(new Timber.DebugTree());
        PrefUtils.init(this);
        // Must come after PrefUtils.init, since getLocale reads the stored tag.
        applyLocale(getLocale());
        AndroidThreeTen.init(this);
        Fresco.initialize(this);
        OkDownloadProvider.context = this;
        registerRoutes();
        ARouter.init(this);
        // Injects mAndroidInjector; androidInjector returns null until this line runs.
        DaggerAppComponent.factory().create(this).inject(this);
        Branch.setAPIUrl(System.getProperty("lucky.branch_api_url", getString(R.string.branch_api_url)));
        Branch.getAutoInstance(this);
        // Ad networks start unless the ad_enabled preference was stored as false.
        if (isAdEnabled()) {
            AdManager.getInstance().initAdNetworks(this);
        }
    }

    /**
     * Calls LogisticsCenter's non-public register(String) by reflection for each table name in
     * order. If the lookup or any call fails, the IllegalStateException stops startup.
     */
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
        // Self serves as the User. With nothing stored, getSelf gives Self.fake(), so User.fake()
        // is reached only when the stored JSON is null.
        return self == null ? User.fake() : self;
    }

    public long getUid() {
        return getCurrentUser().getUid();
    }

    public Self getSelf() {
        String json = PrefUtils.getString("pref_self", null);
        return json == null ? Self.fake() : new Gson().fromJson(json, Self.class);
    }

    public void setSelf(Self self) {
        // This is a plain Gson, not the one AppModule configures. It leaves null fields out, so a
        // Self without a token yields JSON with no token key.
        JsonObject json = new Gson().toJsonTree(self).getAsJsonObject();
        Self stored = getSelf();
        // Keeps the earlier sign-in: if the stored token is abc and the new Self has none, the
        // written JSON still has token abc.
        if (!json.has("token") && stored != null) {
            json.addProperty("token", stored.getToken());
        }
        PrefUtils.putString("pref_self", json.toString());
    }

    public boolean isLogin() {
        Self self = getSelf();
        return self != null && self.getToken() != null;
    }

    /**
     * True when signed in; otherwise opens sign-in.
     */
    public boolean checkLogin() {
        if (!isLogin()) {
            ARouter.getInstance().build("/login/activity").navigation();
        }
        return isLogin();
    }

    public boolean isBindPhone() {
        return getCurrentUser().getPhone() != null;
    }

    public void clearAccount() {
        // Removes both stored keys but emits nothing, so observers keep the last user property
        // until the next update.
        PrefUtils.remove("pref_self");
        PrefUtils.remove("pref_user_property");
    }

    public Locale getLocale() {
        String tag = PrefUtils.getString("pref_locale", null);
        return tag == null ? Locale.getDefault() : Locale.forLanguageTag(tag);
    }

    /**
     * A chicken's name in the app's language, English where it has none.
     */
    public String formatChickenName(StringLocale name) {
        if (name == null) {
            return "";
        }
        String language = getLocale().getLanguage();
        // Indonesian is compared through Locale, which holds it in its legacy code in. For
        // example, pt uses name.pt(), pt with no pt name falls back to en, and es always uses en.
        String localized = new Locale("in").getLanguage().equals(language) ? name.in() : "pt".equals(language) ? name.pt() : null;
        return localized == null ? name.en() : localized;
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
        // The country of the stored locale, or an empty string when the tag has none: pt-BR gives
        // BR, and pt gives an empty string.
        return getLocale().getCountry();
    }

    public void setLastLocation(Location location) {
        mLastLocation = location;
    }

    public boolean isSelf(long uid) {
        return getUid() == uid;
    }

    public UserProperty getUserProperty() {
        String json = PrefUtils.getString("pref_user_property", null);
        return json == null ? new UserProperty() : new Gson().fromJson(json, UserProperty.class);
    }

    public Observable<UserProperty> observeUserProperty() {
        // startWith takes the property as read when this method is called. A subscriber that
        // subscribes later still gets that value first, then each update.
        return mUserPropertyUpdates.startWith(getUserProperty());
    }

    public void setJoyAmount(long amount) {
        updateUserProperty("joy_amount", new JsonPrimitive(amount));
    }

    public void setCashBalance(BalanceResult balance) {
        updateUserProperty("cash_balance", new Gson().toJsonTree(balance));
    }

    private void updateUserProperty(String key, JsonElement value) {
        // A read-modify-write of the stored JSON, which defaults to {}. With joy_amount 5 stored,
        // setCashBalance adds cash_balance beside it. Stored text that is not a JSON object makes
        // getAsJsonObject throw.
        JsonObject property = JsonParser.parseString(PrefUtils.getString("pref_user_property", "{}")).getAsJsonObject();
        property.add(key, value);
        PrefUtils.putString("pref_user_property", property.toString());
        // Emits the property parsed back from what was just stored, so subscribers see exactly
        // what getUserProperty returns.
        mUserPropertyUpdates.onNext(getUserProperty());
    }

    public void setPrivilegedCardCount(int count) {
        PrefUtils.putInt("pref_privileged_card_count", count);
    }

    public void setupZendeskIdentity() {
        // The Zendesk stand-in (stubs/zendesk) keeps no identity.
    }

    public String getChannel() {
        return getString(R.string.app_channel);
    }

    public boolean isAdEnabled() {
        return PrefUtils.getBoolean("ad_enabled", true);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return mAndroidInjector;
    }
}
