/*
 * A Dagger module of app-wide singletons: the default EventBus, a configured Gson, one
 * OkHttpClient that adds the bearer token, and two Retrofit setups. The main Retrofit setup backs
 * every API interface except geocoding. All APIs share the client and the Gson, so auth and JSON
 * handling match across them.
 */
package com.braletor.joy.app;

import android.app.Application;

import com.braletor.joy.helper.NullSafeTypeAdapterFactory;
import com.braletor.joy.helper.ZonedDateTimeTypeAdapter;
import com.evlaza.lucky.R;
import com.evlaza.model.ModelTypeAdapterFactory;
import com.evlaza.model.auth.TokenApi;
import com.evlaza.model.common.CommonApi;
import com.evlaza.model.contact.ContactApi;
import com.evlaza.model.card_balance.CardBalanceApi;
import com.evlaza.model.cash.CashApi;
import com.evlaza.model.cash_fights.CashFightsApi;
import com.evlaza.model.contest.ContestApi;
import com.evlaza.model.game.GameApi;
import com.evlaza.model.game.GameSingleApi;
import com.evlaza.model.geocoding.GeocodingApi;
import com.evlaza.model.gold_chicken.GoldChickenApi;
import com.evlaza.model.invite.InviteApi;
import com.evlaza.model.joy.JoyApi;
import com.evlaza.model.joy_fights.JoyFightsApi;
import com.evlaza.model.mega_game.MegaGameApi;
import com.evlaza.model.message.MessageApi;
import com.evlaza.model.new_offer.NewOfferApi;
import com.evlaza.model.piggy_bank.PiggyBankApi;
import com.evlaza.model.plugin_game.PluginApi;
import com.evlaza.model.step.StepApi;
import com.evlaza.model.task.TaskApi;
import com.evlaza.model.tournament.TournamentApi;
import com.evlaza.model.user_info.UserApi;
import com.evlaza.model.ad.AdRewardApi;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.ZonedDateTime;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class AppModule {

    @Provides
    @Singleton
    EventBus provideEventBus() {
        // The default bus already carries the event index. App's static initializer installed it
        // when the App class loaded, before this graph existed.
        return EventBus.getDefault();
    }

    @Provides
    @Singleton
    Gson provideGson() {
        // Within this module, only Retrofit's converters use this Gson; App stores preferences
        // with plain Gson instances that lack these adapters. nullSafe maps a JSON null to a null
        // date and back without calling the date adapter.
        return new GsonBuilder()
                .registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeTypeAdapter().nullSafe())
                .registerTypeAdapterFactory(NullSafeTypeAdapterFactory.nullSafeFactory())
                .registerTypeAdapterFactory(new ModelTypeAdapterFactory())
                .create();
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    Request.Builder builder = request.newBuilder().removeHeader("Auth-Type");
                    if (!"Basic".equals(request.header("Auth-Type")) && App.getInstance().isLogin()) {
                        // header replaces any existing Authorization. The token is reread from
                        // preferences on each request, so it follows the latest setSelf.
                        builder.header("Authorization", "Bearer " + App.getInstance().getSelf().getToken());
                    }
                    return chain.proceed(builder.build());
                })
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Application application, OkHttpClient client, Gson gson) {
        // Main API calls subscribe on the io scheduler. The lucky.api_base_url system property
        // overrides the base URL, and Retrofit rejects a base URL whose path does not end in a
        // slash.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("lucky.api_base_url", application.getString(R.string.api_base_url)))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Provides
    @Singleton
    GeocodingApi provideGeocodingApi(Application application, OkHttpClient client, Gson gson) {
        // Geocoding gets its own base URL but the same client, so the bearer token is sent there
        // too. Its calls run on whichever thread subscribes.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("lucky.geocoding_base_url", application.getString(R.string.geocoding_base_url)))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(GeocodingApi.class);
    }

    @Provides
    @Singleton
    TokenApi provideTokenApi(Retrofit retrofit) {
        // Each API is a Retrofit proxy over the main base URL, created once per graph because of
        // the singleton scope.
        return retrofit.create(TokenApi.class);
    }

    @Provides
    @Singleton
    CommonApi provideCommonApi(Retrofit retrofit) {
        return retrofit.create(CommonApi.class);
    }

    @Provides
    @Singleton
    CardBalanceApi provideCardBalanceApi(Retrofit retrofit) {
        return retrofit.create(CardBalanceApi.class);
    }

    @Provides
    @Singleton
    CashApi provideCashApi(Retrofit retrofit) {
        return retrofit.create(CashApi.class);
    }

    @Provides
    @Singleton
    CashFightsApi provideCashFightsApi(Retrofit retrofit) {
        return retrofit.create(CashFightsApi.class);
    }

    @Provides
    @Singleton
    ContestApi provideContestApi(Retrofit retrofit) {
        return retrofit.create(ContestApi.class);
    }

    @Provides
    @Singleton
    GameApi provideGameApi(Retrofit retrofit) {
        return retrofit.create(GameApi.class);
    }

    @Provides
    @Singleton
    GameSingleApi provideGameSingleApi(Retrofit retrofit) {
        return retrofit.create(GameSingleApi.class);
    }

    @Provides
    @Singleton
    GoldChickenApi provideGoldChickenApi(Retrofit retrofit) {
        return retrofit.create(GoldChickenApi.class);
    }

    @Provides
    @Singleton
    InviteApi provideInviteApi(Retrofit retrofit) {
        return retrofit.create(InviteApi.class);
    }

    @Provides
    @Singleton
    JoyApi provideJoyApi(Retrofit retrofit) {
        return retrofit.create(JoyApi.class);
    }

    @Provides
    @Singleton
    JoyFightsApi provideJoyFightsApi(Retrofit retrofit) {
        return retrofit.create(JoyFightsApi.class);
    }

    @Provides
    @Singleton
    MegaGameApi provideMegaGameApi(Retrofit retrofit) {
        return retrofit.create(MegaGameApi.class);
    }

    @Provides
    @Singleton
    MessageApi provideMessageApi(Retrofit retrofit) {
        return retrofit.create(MessageApi.class);
    }

    @Provides
    @Singleton
    NewOfferApi provideNewOfferApi(Retrofit retrofit) {
        return retrofit.create(NewOfferApi.class);
    }

    @Provides
    @Singleton
    PiggyBankApi providePiggyBankApi(Retrofit retrofit) {
        return retrofit.create(PiggyBankApi.class);
    }

    @Provides
    @Singleton
    PluginApi providePluginApi(Retrofit retrofit) {
        return retrofit.create(PluginApi.class);
    }

    @Provides
    @Singleton
    StepApi provideStepApi(Retrofit retrofit) {
        return retrofit.create(StepApi.class);
    }

    @Provides
    @Singleton
    TaskApi provideTaskApi(Retrofit retrofit) {
        return retrofit.create(TaskApi.class);
    }

    @Provides
    @Singleton
    TournamentApi provideTournamentApi(Retrofit retrofit) {
        return retrofit.create(TournamentApi.class);
    }

    @Provides
    @Singleton
    UserApi provideUserApi(Retrofit retrofit) {
        return retrofit.create(UserApi.class);
    }

    @Provides
    @Singleton
    AdRewardApi provideAdRewardApi(Retrofit retrofit) {
        // AdRewardApi calls carry the bearer token like the rest when the user is signed in.
        return retrofit.create(AdRewardApi.class);
    }

    @Provides
    @Singleton
    ContactApi provideContactApi(Retrofit retrofit) {
        // Like the others, its paths resolve against the main base URL and its calls run on the io
        // scheduler.
        return retrofit.create(ContactApi.class);
    }
}
