/*
 * Builds the application's dependency graph by wiring Provider objects by hand, then hands out
 * injectors that fill the fields of activities, fragments and the messaging service. The static
 * factory() returns a Factory whose create call makes a new AppModule and runs initialize, which
 * assigns every Provider field once. Providers wrapped in DoubleCheck hold the shared objects: the
 * EventBus, Gson, OkHttpClient, Retrofit and each API or repository. Plain lambdas build a new
 * object on every get(). inject(App) stores a DispatchingAndroidInjector keyed by class, so each
 * screen later finds its own per-class factory and receives fields from the shared providers.
 * Screens set through the base view-model injectors also get a ViewModelFactory whose map links
 * each ViewModel class to its provider.
 */
package com.braletor.joy.app;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.braletor.joy.controller.add_friend.AddFriendActivity;
import com.braletor.joy.controller.add_friend.fragment.AddFriendFragment;
import com.braletor.joy.controller.add_friend.fragment.AddFriendFragment_MembersInjector;
import com.braletor.joy.controller.add_friend.viewmodel.AddFriendViewModel;
import com.braletor.joy.controller.contacts.ContactsActivity;
import com.braletor.joy.controller.contacts.fragment.ContactsFragment;
import com.braletor.joy.controller.contacts.viewmodel.ContactsViewModel;
import com.braletor.joy.controller.edit_profile.EditProfileActivity;
import com.braletor.joy.controller.edit_profile.fragment.EditProfileFragment;
import com.braletor.joy.controller.edit_profile.viewmodel.EditProfileViewModel;
import com.braletor.joy.controller.invite.InviteActivity;
import com.braletor.joy.controller.invite.fragment.InviteCodeFragment;
import com.braletor.joy.controller.invite.viewmodel.InviteViewModel;
import com.braletor.joy.controller.joy_champion.ChampionshipActivity;
import com.braletor.joy.controller.joy_champion.fragment.JoyChampionFragment;
import com.braletor.joy.controller.joy_champion.fragment.JoyChampionFragment_MembersInjector;
import com.braletor.joy.controller.login.LoginActivity;
import com.braletor.joy.controller.login.fragment.LoginPhoneFragment;
import com.braletor.joy.controller.login.viewmodel.LoginViewModel;
import com.braletor.joy.controller.login.viewmodel.LoginViewModelFactory;
import com.braletor.joy.controller.free_joy.fragment.FreeJoyFragment;
import com.braletor.joy.controller.free_joy.fragment.FreeJoyFragment_MembersInjector;
import com.braletor.joy.controller.free_joy.viewmodel.FreeJoyViewModel;
import com.braletor.joy.controller.main.MainActivity;
import com.braletor.joy.controller.main.MainActivity_MembersInjector;
import com.braletor.joy.push.MyFirebaseMessagingService;
import com.braletor.joy.push.MyFirebaseMessagingService_MembersInjector;
import com.braletor.joy.push.di.MyFirebaseMessagingServiceSubcomponent;
import com.braletor.joy.controller.main.fragment.HomeFragment;
import com.braletor.joy.controller.main.fragment.HomeFragment_MembersInjector;
import com.braletor.joy.controller.main.fragment.MainFragment;
import com.braletor.joy.controller.main.fragment.MainFragment_MembersInjector;
import com.braletor.joy.controller.main.fragment.OfferWallFragment;
import com.braletor.joy.controller.main.fragment.OfferWallFragment_MembersInjector;
import com.braletor.joy.controller.main.fragment.NetProfitFragment;
import com.braletor.joy.controller.main.fragment.NetProfitFragment_MembersInjector;
import com.braletor.joy.controller.main.fragment.SelfInfoFragment;
import com.braletor.joy.controller.main.fragment.TaskCenterFragment;
import com.braletor.joy.controller.main.fragment.TaskCenterFragment_MembersInjector;
import com.braletor.joy.controller.main.fragment.TasksFragment;
import com.braletor.joy.controller.main.fragment.TasksFragment_MembersInjector;
import com.braletor.joy.controller.tournament.TournamentActivity;
import com.braletor.joy.controller.tournament.fragment.TournamentFragment;
import com.braletor.joy.controller.tournament.fragment.TournamentFragment_MembersInjector;
import com.braletor.joy.controller.main.viewmodel.MainViewModel;
import com.braletor.joy.controller.match.MatchActivity;
import com.braletor.joy.controller.match.fragment.MatchingFragment;
import com.braletor.joy.controller.match.fragment.MatchingFragment_MembersInjector;
import com.braletor.joy.controller.match.viewmodel.MatchViewModel;
import com.braletor.joy.controller.match.viewmodel.MatchViewModelFactory;
import com.braletor.joy.controller.play_game.PlayGameActivity;
import com.braletor.joy.controller.play_game.fragment.PlayGameFragment;
import com.braletor.joy.controller.play_game.fragment.PlayGameFragment_MembersInjector;
import com.braletor.joy.controller.play_game.fragment.PluginGameFragment;
import com.braletor.joy.controller.play_game.fragment.PluginGameFragment_MembersInjector;
import com.braletor.joy.controller.play_game.fragment.RealTimeRewardFragment;
import com.braletor.joy.controller.play_game.fragment.RealTimeRewardFragment_MembersInjector;
import com.braletor.joy.controller.play_game.viewmodel.PlayGameViewModel;
import com.braletor.joy.controller.training.TrainingActivity;
import com.braletor.joy.controller.training.TrainingActivity_MembersInjector;
import com.braletor.joy.controller.training.fragment.GameDetailFragment;
import com.braletor.joy.controller.training.fragment.GameDetailFragmentMembersInjector;
import com.braletor.joy.controller.training.fragment.TrainingFragment;
import com.braletor.joy.controller.training.fragment.TrainingFragmentMembersInjector;
import com.braletor.joy.controller.training.viewmodel.TrainingViewModel;
import com.braletor.joy.controller.training.viewmodel.TrainingViewModelFactory;
import com.braletor.joy.controller.plugin_float.PluginFloatActivity;
import com.braletor.joy.controller.plugin_float.fragment.CoinRewardFragment;
import com.braletor.joy.controller.plugin_float.fragment.GameGiftBagFragment;
import com.braletor.joy.controller.plugin_float.fragment.TimeRewardFragment;
import com.braletor.joy.controller.plugin_float.viewmodel.PluginFloatViewModel;
import com.braletor.joy.controller.settings.SettingsActivity;
import com.braletor.joy.controller.settings.fragment.AboutFragment;
import com.braletor.joy.controller.settings.fragment.AboutFragmentMembersInjector;
import com.braletor.joy.controller.settings.fragment.DeleteAccountFragment;
import com.braletor.joy.controller.settings.fragment.DeleteAccountFragmentMembersInjector;
import com.braletor.joy.controller.settings.fragment.SelectLanguageFragment;
import com.braletor.joy.controller.settings.fragment.SelectLanguageFragmentMembersInjector;
import com.braletor.joy.controller.settings.fragment.SettingsFragment;
import com.braletor.joy.controller.settings.fragment.SettingsFragmentMembersInjector;
import com.braletor.joy.controller.settings.viewmodel.SettingsViewModel;
import com.braletor.joy.controller.settings.viewmodel.SettingsViewModelFactory;
import com.braletor.joy.controller.splash.SplashActivity;
import com.braletor.joy.controller.web_view.WebViewActivity;
import com.braletor.joy.controller.web_view.WebViewActivity_MembersInjector;
import com.braletor.joy.controller.splash.SplashActivityMembersInjector;
import com.braletor.joy.controller.splash.SplashViewModel;
import com.braletor.joy.controller.splash.SplashViewModelFactory;
import com.braletor.joy.controller.upgrade.UpgradeActivity;
import com.braletor.joy.controller.upgrade.viewmodel.UpgradeViewModel;
import com.braletor.joy.controller.god_view.GodViewActivity;
import com.braletor.joy.controller.god_view.viewmodel.GodViewViewModel;
import com.braletor.joy.controller.web_view.fragment.WebViewFragment;
import com.braletor.joy.controller.web_view.fragment.WebViewFragment_MembersInjector;
import com.braletor.joy.controller.web_view.viewmodel.WebViewViewModel;
import com.braletor.joy.controller.web_view.viewmodel.WebViewViewModelFactory;
import com.evlaza.model.contact.ContactApi;
import com.evlaza.model.contact.ContactRepository;
import com.evlaza.base.activity.BaseViewModelActivity_MembersInjector;
import com.evlaza.base.activity.BaseViewModelFragment_MembersInjector;
import com.braletor.joy.widget.location.LocationRepository;
import com.braletor.joy.widget.location.LocationRepositoryFactory;
import com.braletor.joy.widget.location.LocationFinder;
import com.braletor.joy.widget.location.LocationFinderFactory;
import com.braletor.joy.widget.location.LocationSelectFragment;
import com.braletor.joy.widget.location.LocationSelectFragment_MembersInjector;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.common.di.ViewModelFactory;
import com.evlaza.model.auth.AuthRepository;
import com.evlaza.model.auth.TokenApi;
import com.evlaza.model.common.CommonApi;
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
import com.evlaza.base.repository.AdRewardRepository;
import com.evlaza.model.game.GameRepository;
import com.evlaza.model.gold_chicken.GoldChickenRepository;
import com.evlaza.model.plugin_game.PluginGameRepository;
import com.evlaza.model.user_info.UserRepository;
import com.evlaza.base.utils.GameDownloader;
import com.evlaza.base.utils.ShareUtils;
import com.evlaza.base.websocket.WebSocketMapper;
import com.google.gson.Gson;
import com.evlaza.kotlin.controller.chicken_pet.ChickenPetActivity;
import com.evlaza.kotlin.controller.chicken_pet.fragment.ChickenRankPageFragment;
import com.evlaza.kotlin.controller.chicken_pet.viewmodel.ChickenPetViewModel;
import com.evlaza.kotlin.controller.chicken_revenge.viewmodel.ChickenRevengeViewModel;
import com.evlaza.kotlin.controller.full_screen_video_player.FullScreenVideoPlayerActivity;
import com.evlaza.kotlin.controller.full_screen_video_player.fragment.FullScreenVideoPlayerFragment;
import com.evlaza.kotlin.controller.full_screen_video_player.viewmodel.FullScreenVideoPlayerViewModel;
import com.evlaza.kotlin.controller.game_list.GameListActivity;
import com.evlaza.kotlin.controller.game_list.fragment.GameListFragment;
import com.evlaza.kotlin.controller.game_list.viewmodel.GameListViewModel;
import com.evlaza.kotlin.controller.piggy_bank.InviteDetailsActivity;
import com.evlaza.kotlin.controller.piggy_bank.fragment.InviteDetailsFragment;
import com.evlaza.kotlin.controller.piggy_bank.viewmodel.PiggyBankViewModel;
import com.evlaza.kotlin.controller.plugin_details.PluginDetailsActivity;
import com.evlaza.kotlin.controller.plugin_details.fragment.PluginDetailsFragment;
import com.evlaza.kotlin.controller.plugin_details.viewmodel.PluginDetailsViewModel;
import com.evlaza.kotlin.controller.plugin_list.PluginListActivity;
import com.evlaza.kotlin.controller.plugin_list.fragment.PluginListFragment;
import com.evlaza.kotlin.controller.plugin_list.viewmodel.PluginListViewModel;
import com.evlaza.kotlin.controller.recommend_game.viewmodel.RecommendGameViewModel;
import com.evlaza.kotlin.controller.select_user.SelectUserActivity;
import com.evlaza.kotlin.controller.select_user.fragment.SelectUserFragment;
import com.evlaza.kotlin.controller.select_user.viewmodel.SelectUserViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * Silences the raw-type and unchecked warnings that come from the (Provider) casts in
 * viewModelFactory and from the lambda values in the class-keyed map, so neither shows up at
 * compile time for this class.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // The module whose provide methods the lambdas in initialize call. Factory makes a new AppModule
  // for every component, so no module state is shared between two components.
  private final AppModule appModule;

  // initialize wraps this in DoubleCheck, so the first get() calls appModule.provideEventBus() and
  // every later get() returns that same bus. Each screen, ViewModel and the messaging service that
  // takes a bus receives this one object.
  private Provider<EventBus> provideEventBusProvider;

  // One Gson per component, memoized like the bus. It goes to Retrofit, the geocoding API,
  // GameRepository, WebSocketMapper, both location classes and several screens, so any Gson
  // setting made in AppModule reaches all of them.
  private Provider<Gson> provideGsonProvider;

  // Built by SplashViewModelFactory.create from the bus provider object itself rather than from a
  // lambda, so the bus provider must already be assigned when that line of initialize runs.
  private Provider<SplashViewModel> splashViewModelProvider;

  // One OkHttpClient per component. Retrofit, the geocoding API, every GameDownloader and
  // MatchViewModelFactory all receive this same client instance.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // Memoized Retrofit built from the application, the shared client and the shared Gson. Every API
  // provider except GeocodingApi passes this one instance to its module method.
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<TokenApi> provideTokenApiProvider;

  private Provider<CommonApi> provideCommonApiProvider;

  // Not wrapped in DoubleCheck, unlike the repositories below, so each get() builds a new
  // AuthRepository around the shared TokenApi. The Login and Settings ViewModel factories receive
  // this provider, not an instance.
  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<CardBalanceApi> provideCardBalanceApiProvider;

  private Provider<CashApi> provideCashApiProvider;

  private Provider<CashFightsApi> provideCashFightsApiProvider;

  private Provider<ContestApi> provideContestApiProvider;

  private Provider<GameApi> provideGameApiProvider;

  private Provider<GameSingleApi> provideGameSingleApiProvider;

  private Provider<GoldChickenApi> provideGoldChickenApiProvider;

  private Provider<InviteApi> provideInviteApiProvider;

  private Provider<JoyApi> provideJoyApiProvider;

  private Provider<JoyFightsApi> provideJoyFightsApiProvider;

  private Provider<MegaGameApi> provideMegaGameApiProvider;

  private Provider<MessageApi> provideMessageApiProvider;

  private Provider<NewOfferApi> provideNewOfferApiProvider;

  private Provider<PiggyBankApi> providePiggyBankApiProvider;

  private Provider<PluginApi> providePluginApiProvider;

  private Provider<StepApi> provideStepApiProvider;

  private Provider<TaskApi> provideTaskApiProvider;

  private Provider<TournamentApi> provideTournamentApiProvider;

  private Provider<UserApi> provideUserApiProvider;

  // Memoized GameRepository built from GameApi and Gson. It is shared by the Training, WebView,
  // Match, Main, GameList and PluginList ViewModels, so any state it keeps is seen by all of those
  // screens.
  private Provider<GameRepository> gameRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<GoldChickenRepository> goldChickenRepositoryProvider;

  private Provider<PluginGameRepository> pluginGameRepositoryProvider;

  // Not memoized: each get() makes a new GameDownloader from the application and the shared
  // client. MainViewModel and GameDetailFragment therefore each get a distinct downloader per
  // construction or injection, while MatchViewModelFactory receives the provider itself.
  private Provider<GameDownloader> gameDownloaderProvider;

  // Not memoized, so each get() wraps the shared Gson in a new WebSocketMapper.
  // MatchViewModelFactory is the only consumer.
  private Provider<WebSocketMapper> webSocketMapperProvider;

  // Memoized LocationRepository. SettingsViewModelFactory and LocationSelectFragment both read
  // this same instance.
  private Provider<LocationRepository> locationRepositoryProvider;

  // Built by its own AppModule method from the application, the client and Gson, not from the
  // shared Retrofit. LocationFinder is its only consumer.
  private Provider<GeocodingApi> provideGeocodingApiProvider;

  // Each get() builds a new PlayGameViewModel around the shared PluginApi.
  private Provider<PlayGameViewModel> playGameViewModelProvider;

  // Memoized LocationFinder that PlayGameFragment receives as its location provider.
  private Provider<LocationFinder> locationFinderProvider;

  private Provider<TrainingViewModel> trainingViewModelProvider;

  private Provider<SettingsViewModel> settingsViewModelProvider;

  private Provider<UpgradeViewModel> upgradeViewModelProvider;

  private Provider<ContactApi> provideContactApiProvider;

  // Memoized ContactRepository. ContactsViewModel and WebViewViewModelFactory see the same
  // instance.
  private Provider<ContactRepository> contactRepositoryProvider;

  private Provider<WebViewViewModel> webViewViewModelProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  // Built by MatchViewModelFactory from twelve providers. Two of them, webSocketMapperProvider and
  // gameDownloaderProvider, hand out a new object on each get().
  private Provider<MatchViewModel> matchViewModelProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<FreeJoyViewModel> freeJoyViewModelProvider;
  // Memoized AdRewardApi. AdRewardRepository is its only consumer.
  private Provider<AdRewardApi> provideAdRewardApiProvider;

  // Memoized AdRewardRepository shared by PlayGameFragment, PluginGameFragment, TrainingActivity,
  // GameDetailFragment and ChickenRankPageFragment.
  private Provider<AdRewardRepository> adRewardRepositoryProvider;
  // Each get() builds a new FullScreenVideoPlayerViewModel that takes only the shared bus.
  private Provider<FullScreenVideoPlayerViewModel> fullScreenVideoPlayerViewModelProvider;

  private Provider<SelectUserViewModel> selectUserViewModelProvider;

  private Provider<GameListViewModel> gameListViewModelProvider;

  private Provider<PluginListViewModel> pluginListViewModelProvider;

  private Provider<PluginDetailsViewModel> pluginDetailsViewModelProvider;

  private Provider<RecommendGameViewModel> recommendGameViewModelProvider;

  private Provider<ChickenRevengeViewModel> chickenRevengeViewModelProvider;

  private Provider<ChickenPetViewModel> chickenPetViewModelProvider;

  private Provider<PiggyBankViewModel> piggyBankViewModelProvider;

  private Provider<EditProfileViewModel> editProfileViewModelProvider;

  private Provider<AddFriendViewModel> addFriendViewModelProvider;

  private Provider<InviteViewModel> inviteViewModelProvider;

  private Provider<PluginFloatViewModel> pluginFloatViewModelProvider;

  // Every Provider field above is assigned once in initialize and only read afterwards. They are
  // not final because initialize, a separate method, assigns them rather than the constructor
  // body.
  private Provider<ContactsViewModel> contactsViewModelProvider;

  // Private, so Factory.create is the only way to build the component. appModule is stored first,
  // then initialize fills every provider field before any injector can read them.
  private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {
    this.appModule = appModuleParam;
    initialize(applicationParam);
  }

  // Entry point for callers. Each Factory it returns builds a new, independent graph on every
  // create call.
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  // Order matters only where a provider is passed as an object: the SplashViewModelFactory,
  // LocationRepositoryFactory, TrainingViewModelFactory, LocationFinderFactory,
  // SettingsViewModelFactory, WebViewViewModelFactory, LoginViewModelFactory and
  // MatchViewModelFactory calls. Those read the field at that moment, so it must be assigned on an
  // earlier line or null is passed. Lambdas read fields only when get() runs, after initialize has
  // finished.
  private void initialize(final Application applicationParam) {
    // DoubleCheck.provider memoizes. The lambda runs on the first get(), under a lock if threads
    // race, and that result is returned from then on. This is how one instance per component is
    // kept for each provider wrapped this way.
    this.provideEventBusProvider = DoubleCheck.provider(() -> appModule.provideEventBus());
    this.provideGsonProvider = DoubleCheck.provider(() -> appModule.provideGson());
    this.splashViewModelProvider = SplashViewModelFactory.create(provideEventBusProvider);
    this.provideOkHttpClientProvider = DoubleCheck.provider(() -> appModule.provideOkHttpClient());
    // The first get() here forces OkHttpClient and Gson into existence too, so the first API
    // request from any screen creates all three.
    this.provideRetrofitProvider = DoubleCheck.provider(() -> appModule.provideRetrofit(applicationParam, provideOkHttpClientProvider.get(), provideGsonProvider.get()));
    // Each API line down to provideUserApiProvider follows one pattern: a memoized call to an
    // AppModule method with the shared Retrofit. Each API interface is therefore built once and
    // shared by every consumer.
    this.provideTokenApiProvider = DoubleCheck.provider(() -> appModule.provideTokenApi(provideRetrofitProvider.get()));
    this.provideCommonApiProvider = DoubleCheck.provider(() -> appModule.provideCommonApi(provideRetrofitProvider.get()));
    // A plain lambda rather than DoubleCheck, so each get() gives a new AuthRepository. The
    // TokenApi inside it is still the shared one.
    this.authRepositoryProvider = () -> new AuthRepository(provideTokenApiProvider.get());
    this.provideCardBalanceApiProvider = DoubleCheck.provider(() -> appModule.provideCardBalanceApi(provideRetrofitProvider.get()));
    this.provideCashApiProvider = DoubleCheck.provider(() -> appModule.provideCashApi(provideRetrofitProvider.get()));
    this.provideCashFightsApiProvider = DoubleCheck.provider(() -> appModule.provideCashFightsApi(provideRetrofitProvider.get()));
    this.provideContestApiProvider = DoubleCheck.provider(() -> appModule.provideContestApi(provideRetrofitProvider.get()));
    this.provideGameApiProvider = DoubleCheck.provider(() -> appModule.provideGameApi(provideRetrofitProvider.get()));
    this.provideGameSingleApiProvider = DoubleCheck.provider(() -> appModule.provideGameSingleApi(provideRetrofitProvider.get()));
    this.provideGoldChickenApiProvider = DoubleCheck.provider(() -> appModule.provideGoldChickenApi(provideRetrofitProvider.get()));
    this.provideInviteApiProvider = DoubleCheck.provider(() -> appModule.provideInviteApi(provideRetrofitProvider.get()));
    this.provideJoyApiProvider = DoubleCheck.provider(() -> appModule.provideJoyApi(provideRetrofitProvider.get()));
    this.provideJoyFightsApiProvider = DoubleCheck.provider(() -> appModule.provideJoyFightsApi(provideRetrofitProvider.get()));
    this.provideMegaGameApiProvider = DoubleCheck.provider(() -> appModule.provideMegaGameApi(provideRetrofitProvider.get()));
    this.provideMessageApiProvider = DoubleCheck.provider(() -> appModule.provideMessageApi(provideRetrofitProvider.get()));
    this.provideNewOfferApiProvider = DoubleCheck.provider(() -> appModule.provideNewOfferApi(provideRetrofitProvider.get()));
    this.providePiggyBankApiProvider = DoubleCheck.provider(() -> appModule.providePiggyBankApi(provideRetrofitProvider.get()));
    this.providePluginApiProvider = DoubleCheck.provider(() -> appModule.providePluginApi(provideRetrofitProvider.get()));
    this.provideStepApiProvider = DoubleCheck.provider(() -> appModule.provideStepApi(provideRetrofitProvider.get()));
    this.provideTaskApiProvider = DoubleCheck.provider(() -> appModule.provideTaskApi(provideRetrofitProvider.get()));
    this.provideTournamentApiProvider = DoubleCheck.provider(() -> appModule.provideTournamentApi(provideRetrofitProvider.get()));
    this.provideUserApiProvider = DoubleCheck.provider(() -> appModule.provideUserApi(provideRetrofitProvider.get()));
    // The four repositories from here to pluginGameRepositoryProvider are memoized and each wraps
    // one shared API. GameRepository also takes the shared Gson.
    this.gameRepositoryProvider = DoubleCheck.provider(() -> new GameRepository(provideGameApiProvider.get(), provideGsonProvider.get()));
    this.userRepositoryProvider = DoubleCheck.provider(() -> new UserRepository(provideUserApiProvider.get()));
    this.goldChickenRepositoryProvider = DoubleCheck.provider(() -> new GoldChickenRepository(provideGoldChickenApiProvider.get()));
    this.pluginGameRepositoryProvider = DoubleCheck.provider(() -> new PluginGameRepository(providePluginApiProvider.get()));
    // Left unmemoized, so every get() yields a new GameDownloader that still shares the
    // application and the single OkHttpClient.
    this.gameDownloaderProvider = () -> new GameDownloader(applicationParam, provideOkHttpClientProvider.get());
    this.webSocketMapperProvider = () -> new WebSocketMapper(provideGsonProvider.get());
    // LocationRepositoryFactory.create takes providers, so the Application is wrapped in a lambda
    // that always returns it. The outer DoubleCheck makes the resulting repository a single
    // instance.
    this.locationRepositoryProvider = DoubleCheck.provider(LocationRepositoryFactory.create(() -> applicationParam, provideGsonProvider));
    // GeocodingApi does not use the shared Retrofit. AppModule builds it from the application, the
    // shared client and Gson.
    this.provideGeocodingApiProvider = DoubleCheck.provider(() -> appModule.provideGeocodingApi(applicationParam, provideOkHttpClientProvider.get(), provideGsonProvider.get()));
    this.playGameViewModelProvider = () -> new PlayGameViewModel(providePluginApiProvider.get());
    // Takes three provider objects rather than instances, so it must come after
    // gameRepositoryProvider and provideGameSingleApiProvider are assigned above.
    this.trainingViewModelProvider = TrainingViewModelFactory.create(provideEventBusProvider, gameRepositoryProvider, provideGameSingleApiProvider);
    // Placed after provideGeocodingApiProvider because that provider object is passed in directly.
    // DoubleCheck makes the LocationFinder a single instance.
    this.locationFinderProvider = DoubleCheck.provider(LocationFinderFactory.create(() -> applicationParam, provideGeocodingApiProvider, provideGsonProvider));
    // Receives authRepositoryProvider itself, so every get() the factory makes on it yields a new
    // AuthRepository. Its get() on locationRepositoryProvider always yields the shared one.
    this.settingsViewModelProvider = SettingsViewModelFactory.create(provideEventBusProvider, authRepositoryProvider, locationRepositoryProvider, provideCommonApiProvider);
    // UpgradeViewModel takes the Application directly, not through a provider.
    this.upgradeViewModelProvider = () -> new UpgradeViewModel(provideEventBusProvider.get(), applicationParam);
    this.provideContactApiProvider = DoubleCheck.provider(() -> appModule.provideContactApi(provideRetrofitProvider.get()));
    // Memoized, and it needs the application as well as ContactApi, so the contact API is created
    // the first time the repository is.
    this.contactRepositoryProvider = DoubleCheck.provider(() -> new ContactRepository(applicationParam, provideContactApiProvider.get()));
    this.contactsViewModelProvider = () -> new ContactsViewModel(contactRepositoryProvider.get(), provideInviteApiProvider.get());
    // Needs contactRepositoryProvider, assigned two lines up. Moving this line above it would pass
    // null.
    this.webViewViewModelProvider = WebViewViewModelFactory.create(provideEventBusProvider, userRepositoryProvider, () -> applicationParam, contactRepositoryProvider, provideGsonProvider, gameRepositoryProvider);
    this.loginViewModelProvider = LoginViewModelFactory.create(provideEventBusProvider, authRepositoryProvider);
    // Handed twelve providers, including the unmemoized webSocketMapperProvider and
    // gameDownloaderProvider. It sits after all of them, since each is read as an object here.
    this.matchViewModelProvider = MatchViewModelFactory.create(provideEventBusProvider, gameRepositoryProvider, provideOkHttpClientProvider, webSocketMapperProvider, provideGsonProvider, provideCashFightsApiProvider, () -> applicationParam, provideJoyFightsApiProvider, provideContestApiProvider, gameDownloaderProvider, userRepositoryProvider, provideCommonApiProvider);
    // AdRewardApi and its repository are assigned late, but no earlier line refers to them, so
    // their place in the sequence has no effect.
    this.provideAdRewardApiProvider = DoubleCheck.provider(() -> appModule.provideAdRewardApi(provideRetrofitProvider.get()));
    this.adRewardRepositoryProvider = DoubleCheck.provider(() -> new AdRewardRepository(provideAdRewardApiProvider.get()));
    // The ViewModel providers from here on are plain lambdas. Each get() constructs a new
    // ViewModel and pulls its dependencies from the memoized providers.
    this.editProfileViewModelProvider = () -> new EditProfileViewModel(provideEventBusProvider.get(), provideUserApiProvider.get());
    this.addFriendViewModelProvider = () -> new AddFriendViewModel(provideUserApiProvider.get());
    this.inviteViewModelProvider = () -> new InviteViewModel(provideEventBusProvider.get(), provideInviteApiProvider.get());
    this.pluginFloatViewModelProvider = () -> new PluginFloatViewModel(provideEventBusProvider.get(), provideJoyApiProvider.get());
    // Builds a new MainViewModel from nineteen providers plus the application. All of those
    // providers but gameDownloaderProvider return shared instances, so each MainViewModel gets its
    // own GameDownloader and shares everything else.
    this.mainViewModelProvider = () -> new MainViewModel(provideEventBusProvider.get(), provideInviteApiProvider.get(), provideCommonApiProvider.get(), provideCashApiProvider.get(), provideJoyApiProvider.get(), applicationParam, provideMessageApiProvider.get(), gameRepositoryProvider.get(), userRepositoryProvider.get(), gameDownloaderProvider.get(), provideTaskApiProvider.get(), provideGsonProvider.get(), provideCardBalanceApiProvider.get(), goldChickenRepositoryProvider.get(), provideStepApiProvider.get(), provideNewOfferApiProvider.get(), pluginGameRepositoryProvider.get(), providePiggyBankApiProvider.get(), provideTournamentApiProvider.get(), provideMegaGameApiProvider.get());
    // FreeJoyViewModel takes no constructor arguments, so a constructor reference serves as its
    // provider.
    this.freeJoyViewModelProvider = FreeJoyViewModel::new;
    this.fullScreenVideoPlayerViewModelProvider = () -> new FullScreenVideoPlayerViewModel(provideEventBusProvider.get());
    this.selectUserViewModelProvider = () -> new SelectUserViewModel(userRepositoryProvider.get());
    this.gameListViewModelProvider = () -> new GameListViewModel(gameRepositoryProvider.get());
    this.pluginListViewModelProvider = () -> new PluginListViewModel(gameRepositoryProvider.get());
    this.pluginDetailsViewModelProvider = () -> new PluginDetailsViewModel(provideEventBusProvider.get(), pluginGameRepositoryProvider.get());
    this.recommendGameViewModelProvider = () -> new RecommendGameViewModel(provideEventBusProvider.get(), userRepositoryProvider.get());
    this.chickenRevengeViewModelProvider = () -> new ChickenRevengeViewModel(provideEventBusProvider.get());
    // Receives both the shared GoldChickenRepository and the shared GoldChickenApi that the
    // repository itself wraps, so both point at the same API instance.
    this.chickenPetViewModelProvider = () -> new ChickenPetViewModel(goldChickenRepositoryProvider.get(), provideGoldChickenApiProvider.get(), provideUserApiProvider.get());
    // Pairs the shared PiggyBankApi with the shared UserRepository, which is the same instance the
    // messaging service and MainViewModel get.
    this.piggyBankViewModelProvider = () -> new PiggyBankViewModel(providePiggyBankApiProvider.get(), userRepositoryProvider.get());
  }

  // Builds a fresh map on each call, linking each injectable class to a Provider that makes a new
  // per-class factory when asked. The capacity 62 equals the number of put calls. Adding an entry
  // without raising it only costs a resize.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // DispatchingAndroidInjector throws for an instance whose class has no entry. That is why
    // screens with nothing to inject still appear here with empty injectors. The messaging service
    // is the one entry mapped to a Builder rather than a Factory.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(62)
        .put(SplashActivity.class, () -> new SplashActivitySubcomponentFactory())
        .put(MainActivity.class, () -> new MainActivitySubcomponentFactory())
        .put(SettingsActivity.class, () -> new SettingsActivitySubcomponentFactory())
        .put(WebViewActivity.class, () -> new WebViewActivitySubcomponentFactory())
        .put(SettingsFragment.class, () -> new SettingsFragmentSubcomponentFactory())
        .put(SelectLanguageFragment.class, () -> new SelectLanguageFragmentSubcomponentFactory())
        .put(AboutFragment.class, () -> new AboutFragmentSubcomponentFactory())
        .put(DeleteAccountFragment.class, () -> new DeleteAccountFragmentSubcomponentFactory())
        .put(UpgradeActivity.class, () -> new UpgradeActivitySubcomponentFactory())
        .put(GodViewActivity.class, () -> new GodViewActivitySubcomponentFactory())
        .put(LoginActivity.class, () -> new LoginActivitySubcomponentFactory())
        .put(LoginPhoneFragment.class, () -> new LoginPhoneFragmentSubcomponentFactory())
        .put(MatchActivity.class, () -> new MatchActivitySubcomponentFactory())
        .put(MatchingFragment.class, () -> new MatchingFragmentSubcomponentFactory())
        .put(LocationSelectFragment.class, () -> new LocationSelectFragmentSubcomponentFactory())
        .put(RealTimeRewardFragment.class, () -> new RealTimeRewardFragmentSubcomponentFactory())
        .put(PlayGameActivity.class, () -> new PlayGameActivitySubcomponentFactory())
        .put(TrainingActivity.class, () -> new TrainingActivitySubcomponentFactory())
        .put(TrainingFragment.class, () -> new TrainingFragmentSubcomponentFactory())
        .put(GameDetailFragment.class, () -> new GameDetailFragmentSubcomponentFactory())
        .put(PlayGameFragment.class, () -> new PlayGameFragmentSubcomponentFactory())
        .put(PluginGameFragment.class, () -> new PluginGameFragmentSubcomponentFactory())
        .put(WebViewFragment.class, () -> new WebViewFragmentSubcomponentFactory())
        .put(EditProfileActivity.class, () -> new EditProfileActivitySubcomponentFactory())
        .put(EditProfileFragment.class, () -> new EditProfileFragmentSubcomponentFactory())
        .put(AddFriendActivity.class, () -> new AddFriendActivitySubcomponentFactory())
        .put(AddFriendFragment.class, () -> new AddFriendFragmentSubcomponentFactory())
        .put(InviteActivity.class, () -> new InviteActivitySubcomponentFactory())
        .put(InviteCodeFragment.class, () -> new InviteCodeFragmentSubcomponentFactory())
        .put(ChampionshipActivity.class, () -> new ChampionshipActivitySubcomponentFactory())
        .put(JoyChampionFragment.class, () -> new JoyChampionFragmentSubcomponentFactory())
        .put(PluginFloatActivity.class, () -> new PluginFloatActivitySubcomponentFactory())
        .put(GameGiftBagFragment.class, () -> new GameGiftBagFragmentSubcomponentFactory())
        .put(TimeRewardFragment.class, () -> new TimeRewardFragmentSubcomponentFactory())
        .put(CoinRewardFragment.class, () -> new CoinRewardFragmentSubcomponentFactory())
        .put(ContactsActivity.class, () -> new ContactsActivitySubcomponentFactory())
        .put(ContactsFragment.class, () -> new ContactsFragmentSubcomponentFactory())
        .put(HomeFragment.class, () -> new HomeFragmentSubcomponentFactory())
        .put(MainFragment.class, () -> new MainFragmentSubcomponentFactory())
        .put(FreeJoyFragment.class, () -> new FreeJoyFragmentSubcomponentFactory())
        .put(TaskCenterFragment.class, () -> new TaskCenterFragmentSubcomponentFactory())
        .put(TasksFragment.class, () -> new TasksFragmentSubcomponentFactory())
        .put(OfferWallFragment.class, () -> new OfferWallFragmentSubcomponentFactory())
        .put(SelfInfoFragment.class, () -> new SelfInfoFragmentSubcomponentFactory())
        .put(SelectUserActivity.class, () -> new SelectUserActivitySubcomponentFactory())
        .put(SelectUserFragment.class, () -> new SelectUserFragmentSubcomponentFactory())
        .put(FullScreenVideoPlayerActivity.class, () -> new FullScreenVideoPlayerActivitySubcomponentFactory())
        .put(FullScreenVideoPlayerFragment.class, () -> new FullScreenVideoPlayerFragmentSubcomponentFactory())
        .put(GameListActivity.class, () -> new GameListActivitySubcomponentFactory())
        .put(GameListFragment.class, () -> new GameListFragmentSubcomponentFactory())
        .put(PluginListActivity.class, () -> new PluginListActivitySubcomponentFactory())
        .put(PluginListFragment.class, () -> new PluginListFragmentSubcomponentFactory())
        .put(PluginDetailsActivity.class, () -> new PluginDetailsActivitySubcomponentFactory())
        .put(PluginDetailsFragment.class, () -> new PluginDetailsFragmentSubcomponentFactory())
        .put(ChickenPetActivity.class, () -> new ChickenPetActivitySubcomponentFactory())
        .put(ChickenRankPageFragment.class, () -> new ChickenRankPageFragmentSubcomponentFactory())
        .put(InviteDetailsActivity.class, () -> new InviteDetailsActivitySubcomponentFactory())
        .put(InviteDetailsFragment.class, () -> new InviteDetailsFragmentSubcomponentFactory())
        .put(NetProfitFragment.class, () -> new NetProfitFragmentSubcomponentFactory())
        .put(TournamentActivity.class, () -> new TournamentActivitySubcomponentFactory())
        .put(TournamentFragment.class, () -> new TournamentFragmentSubcomponentFactory())
        .put(MyFirebaseMessagingService.class, () -> new MyFirebaseMessagingServiceSubcomponentBuilder())
        .build();
  }

  // Wraps the class-keyed map in a new DispatchingAndroidInjector. The second map, for bindings
  // keyed by class-name strings, is empty. Lookup uses the instance's exact runtime class, so a
  // subclass of a listed screen has no entry of its own.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  // Returns a new ViewModelFactory over a new map on every call, so each injected screen holds its
  // own factory object. The providers inside are the shared fields, so memoized dependencies stay
  // shared, while each ViewModel provider builds a new object when asked.
  private ViewModelFactory viewModelFactory() {
    // 26 matches the number of put calls. GodViewViewModel and NoViewModel have no field: their
    // providers are made inline and call no-argument constructors. The raw (Provider) casts let
    // each typed provider field stand as a Provider<ViewModel> value.
    return new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(26)
        .put(SplashViewModel.class, (Provider) splashViewModelProvider)
        .put(SettingsViewModel.class, (Provider) settingsViewModelProvider)
        .put(UpgradeViewModel.class, (Provider) upgradeViewModelProvider)
        .put(GodViewViewModel.class, (Provider) () -> new GodViewViewModel())
        .put(WebViewViewModel.class, (Provider) webViewViewModelProvider)
        .put(LoginViewModel.class, (Provider) loginViewModelProvider)
        .put(MatchViewModel.class, (Provider) matchViewModelProvider)
        .put(PlayGameViewModel.class, (Provider) playGameViewModelProvider)
        .put(TrainingViewModel.class, (Provider) trainingViewModelProvider)
        .put(EditProfileViewModel.class, (Provider) editProfileViewModelProvider)
        .put(AddFriendViewModel.class, (Provider) addFriendViewModelProvider)
        .put(InviteViewModel.class, (Provider) inviteViewModelProvider)
        .put(PluginFloatViewModel.class, (Provider) pluginFloatViewModelProvider)
        .put(ContactsViewModel.class, (Provider) contactsViewModelProvider)
        .put(NoViewModel.class, (Provider<ViewModel>) NoViewModel::new)
        .put(MainViewModel.class, (Provider) mainViewModelProvider)
        .put(FreeJoyViewModel.class, (Provider) freeJoyViewModelProvider)
        .put(FullScreenVideoPlayerViewModel.class, (Provider) fullScreenVideoPlayerViewModelProvider)
        .put(SelectUserViewModel.class, (Provider) selectUserViewModelProvider)
        .put(GameListViewModel.class, (Provider) gameListViewModelProvider)
        .put(PluginListViewModel.class, (Provider) pluginListViewModelProvider)
        .put(PluginDetailsViewModel.class, (Provider) pluginDetailsViewModelProvider)
        .put(RecommendGameViewModel.class, (Provider) recommendGameViewModelProvider)
        .put(ChickenRevengeViewModel.class, (Provider) chickenRevengeViewModelProvider)
        .put(ChickenPetViewModel.class, (Provider) chickenPetViewModelProvider)
        .put(PiggyBankViewModel.class, (Provider) piggyBankViewModelProvider)
        .build());
  }

  // Called once the component exists, after initialize has assigned the providers the dispatcher's
  // factories read.
  @Override
  public void inject(App app) {
    // Stores the dispatcher on the App. A second call would replace it with a dispatcher over a
    // newly built map, backed by the same providers of this component.
    app.mAndroidInjector = dispatchingAndroidInjectorOfObject();
  }

  // Rejects a null Application with a NullPointerException from checkNotNull, then pairs it with a
  // new AppModule.
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Application application) {
      Preconditions.checkNotNull(application);
      // Each call returns a separate component, so two calls produce two EventBus, Retrofit and
      // repository instances rather than shared ones.
      return new DaggerAppComponent(new AppModule(), application);
    }
  }

  // Each per-class factory below follows one pattern. create only null-checks the object passed
  // in, then returns a lambda injector that writes fields on the instance given to inject. That
  // injector reads the shared objects from this component's providers at the moment it runs.
  private final class SplashActivitySubcomponentFactory implements AndroidInjector.Factory<SplashActivity> {
    @Override
    public AndroidInjector<SplashActivity> create(SplashActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> {
        // Splash gets a new ViewModelFactory through the base-activity injector, plus this
        // component's single bus and Gson.
        BaseViewModelActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        SplashActivityMembersInjector.injectBus(instance, provideEventBusProvider.get());
        SplashActivityMembersInjector.injectGson(instance, provideGsonProvider.get());
      };
    }
  }

  private final class MainActivitySubcomponentFactory implements AndroidInjector.Factory<MainActivity> {
    @Override
    public AndroidInjector<MainActivity> create(MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> {
        // MainActivity gets its ViewModelFactory through its own members injector rather than the
        // base-activity one, with the bus written first.
        MainActivity_MembersInjector.injectMBus(instance, provideEventBusProvider.get());
        MainActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      };
    }
  }

  private final class SettingsActivitySubcomponentFactory implements AndroidInjector.Factory<SettingsActivity> {
    @Override
    public AndroidInjector<SettingsActivity> create(SettingsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // Nothing is injected into SettingsActivity. The empty injector exists so the dispatcher has
      // an entry for this class and injection succeeds.
      return instance -> {
      };
    }
  }

  private final class SettingsFragmentSubcomponentFactory implements AndroidInjector.Factory<SettingsFragment> {
    @Override
    public AndroidInjector<SettingsFragment> create(SettingsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> {
        // The base-fragment injector sets the ViewModelFactory first, then the class's own
        // injector sets the bus. Both calls act on the same instance, so their order changes
        // nothing.
        BaseViewModelFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        SettingsFragmentMembersInjector.injectMBus(instance, provideEventBusProvider.get());
      };
    }
  }

  private final class SelectLanguageFragmentSubcomponentFactory implements AndroidInjector.Factory<SelectLanguageFragment> {
    @Override
    public AndroidInjector<SelectLanguageFragment> create(SelectLanguageFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> {
        BaseViewModelFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        SelectLanguageFragmentMembersInjector.injectMBus(instance, provideEventBusProvider.get());
      };
    }
  }

  // SelectLanguageFragment, AboutFragment and DeleteAccountFragment are wired exactly like
  // SettingsFragment: a new ViewModelFactory and the shared bus.
  private final class AboutFragmentSubcomponentFactory implements AndroidInjector.Factory<AboutFragment> {
    @Override
    public AndroidInjector<AboutFragment> create(AboutFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> {
        BaseViewModelFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        AboutFragmentMembersInjector.injectMBus(instance, provideEventBusProvider.get());
      };
    }
  }

  private final class DeleteAccountFragmentSubcomponentFactory implements AndroidInjector.Factory<DeleteAccountFragment> {
    @Override
    public AndroidInjector<DeleteAccountFragment> create(DeleteAccountFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> {
        BaseViewModelFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        DeleteAccountFragmentMembersInjector.injectMBus(instance, provideEventBusProvider.get());
      };
    }
  }

  private final class WebViewActivitySubcomponentFactory implements AndroidInjector.Factory<WebViewActivity> {
    @Override
    public AndroidInjector<WebViewActivity> create(WebViewActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // WebViewActivity takes only the bus and no ViewModelFactory.
      return instance -> WebViewActivity_MembersInjector.injectMBus(instance, provideEventBusProvider.get());
    }
  }

  private final class UpgradeActivitySubcomponentFactory implements AndroidInjector.Factory<UpgradeActivity> {
    @Override
    public AndroidInjector<UpgradeActivity> create(UpgradeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // UpgradeActivity, like GodViewActivity below, receives only the ViewModelFactory. Its
      // UpgradeViewModel, built with the application, comes through that factory's map.
      return instance -> BaseViewModelActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class GodViewActivitySubcomponentFactory implements AndroidInjector.Factory<GodViewActivity> {
    @Override
    public AndroidInjector<GodViewActivity> create(GodViewActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> BaseViewModelActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class LoginActivitySubcomponentFactory implements AndroidInjector.Factory<LoginActivity> {
    @Override
    public AndroidInjector<LoginActivity> create(LoginActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // LoginActivity has nothing injected. The empty lambda keeps the dispatcher entry valid.
      return instance -> {
      };
    }
  }

  private final class LoginPhoneFragmentSubcomponentFactory implements AndroidInjector.Factory<LoginPhoneFragment> {
    @Override
    public AndroidInjector<LoginPhoneFragment> create(LoginPhoneFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // LoginPhoneFragment gets only the factory. Its LoginViewModel comes from
      // LoginViewModelFactory, which holds authRepositoryProvider and so can draw a new
      // AuthRepository on each get().
      return instance -> BaseViewModelFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class MatchActivitySubcomponentFactory implements AndroidInjector.Factory<MatchActivity> {
    @Override
    public AndroidInjector<MatchActivity> create(MatchActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // MatchActivity has nothing injected. The ViewModel for matching reaches MatchingFragment
      // through its factory.
      return instance -> {
      };
    }
  }

  private final class MatchingFragmentSubcomponentFactory implements AndroidInjector.Factory<MatchingFragment> {
    @Override
    public AndroidInjector<MatchingFragment> create(MatchingFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> {
        BaseViewModelFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        MatchingFragment_MembersInjector.injectMBus(instance, provideEventBusProvider.get());
      };
    }
  }

  private final class LocationSelectFragmentSubcomponentFactory implements AndroidInjector.Factory<LocationSelectFragment> {
    @Override
    public AndroidInjector<LocationSelectFragment> create(LocationSelectFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // The only screen here that gets a repository without any ViewModelFactory. It receives the
      // shared LocationRepository.
      return instance -> LocationSelectFragment_MembersInjector.injectMLocationRepository(instance, locationRepositoryProvider.get());
    }
  }

  private final class RealTimeRewardFragmentSubcomponentFactory implements AndroidInjector.Factory<RealTimeRewardFragment> {
    @Override
    public AndroidInjector<RealTimeRewardFragment> create(RealTimeRewardFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> {
        BaseViewModelFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        // RealTimeRewardFragment's members injector names its bus setter injectBus. The bus it
        // gets is the same shared one.
        RealTimeRewardFragment_MembersInjector.injectBus(instance, provideEventBusProvider.get());
      };
    }
  }

  private final class PlayGameActivitySubcomponentFactory implements AndroidInjector.Factory<PlayGameActivity> {
    @Override
    public AndroidInjector<PlayGameActivity> create(PlayGameActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // PlayGameActivity has nothing injected. Its two game fragments below carry the
      // dependencies.
      return instance -> {
      };
    }
  }

  private final class PlayGameFragmentSubcomponentFactory implements AndroidInjector.Factory<PlayGameFragment> {
    @Override
    public AndroidInjector<PlayGameFragment> create(PlayGameFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // PlayGameFragment receives the most fields of any screen here. Every value but ShareUtils
      // comes from this component. ShareUtils is constructed right here, so each injection creates
      // a new one instead of sharing it.
      return instance -> {
        BaseViewModelFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        PlayGameFragment_MembersInjector.injectBus(instance, provideEventBusProvider.get());
        PlayGameFragment_MembersInjector.injectShareUtils(instance, new ShareUtils());
        PlayGameFragment_MembersInjector.injectGson(instance, provideGsonProvider.get());
        PlayGameFragment_MembersInjector.injectAdRewardRepository(instance, adRewardRepositoryProvider.get());
        // The memoized LocationFinder goes into a setter named for a location provider, so every
        // PlayGameFragment shares one finder.
        PlayGameFragment_MembersInjector.injectLocationProvider(instance, locationFinderProvider.get());
      };
    }
  }

  private final class PluginGameFragmentSubcomponentFactory implements AndroidInjector.Factory<PluginGameFragment> {
    @Override
    public AndroidInjector<PluginGameFragment> create(PluginGameFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // Same shape as PlayGameFragment minus ShareUtils and the location finder: factory, bus,
      // Gson and the shared AdRewardRepository.
      return instance -> {
        BaseViewModelFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        PluginGameFragment_MembersInjector.injectBus(instance, provideEventBusProvider.get());
        PluginGameFragment_MembersInjector.injectGson(instance, provideGsonProvider.get());
        PluginGameFragment_MembersInjector.injectAdRewardRepository(instance, adRewardRepositoryProvider.get());
      };
    }
  }

  private final class TrainingActivitySubcomponentFactory implements AndroidInjector.Factory<TrainingActivity> {
    @Override
    public AndroidInjector<TrainingActivity> create(TrainingActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // TrainingActivity gets the base ViewModelFactory and then the shared AdRewardRepository
      // through its own injector.
      return instance -> {
        BaseViewModelActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        TrainingActivity_MembersInjector.injectMAdRewardRepository(instance, adRewardRepositoryProvider.get());
      };
    }
  }

  private final class TrainingFragmentSubcomponentFactory implements AndroidInjector.Factory<TrainingFragment> {
    @Override
    public AndroidInjector<TrainingFragment> create(TrainingFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> {
        BaseViewModelFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        // TrainingFragment gets a new factory and the shared bus. TrainingViewModel itself comes
        // from TrainingViewModelFactory with the bus, GameRepository and GameSingleApi providers.
        TrainingFragmentMembersInjector.injectMBus(instance, provideEventBusProvider.get());
      };
    }
  }

  private final class GameDetailFragmentSubcomponentFactory implements AndroidInjector.Factory<GameDetailFragment> {
    @Override
    public AndroidInjector<GameDetailFragment> create(GameDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> {
        BaseViewModelFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        GameDetailFragmentMembersInjector.injectMBus(instance, provideEventBusProvider.get());
        // gameDownloaderProvider is not memoized, so each injection of a GameDetailFragment gets a
        // new GameDownloader, while the AdRewardRepository on the next line is the shared one.
        GameDetailFragmentMembersInjector.injectMGameDownloader(instance, gameDownloaderProvider.get());
        GameDetailFragmentMembersInjector.injectMAdRewardRepository(instance, adRewardRepositoryProvider.get());
      };
    }
  }

  private final class WebViewFragmentSubcomponentFactory implements AndroidInjector.Factory<WebViewFragment> {
    @Override
    public AndroidInjector<WebViewFragment> create(WebViewFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> {
        BaseViewModelFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        WebViewFragment_MembersInjector.injectMBus(instance, provideEventBusProvider.get());
        // WebViewFragment gets the shared Gson besides the factory and bus. Its WebViewViewModel
        // comes from WebViewViewModelFactory with six providers.
        WebViewFragment_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      };
    }
  }

  private final class SelectUserActivitySubcomponentFactory implements AndroidInjector.Factory<SelectUserActivity> {
    @Override
    public AndroidInjector<SelectUserActivity> create(SelectUserActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // Writes mBus straight onto the instance instead of calling a members-injector helper. The
      // field must therefore stay reachable from this package, or this line stops compiling.
      return instance -> instance.mBus = provideEventBusProvider.get();
    }
  }

  private final class SelectUserFragmentSubcomponentFactory implements AndroidInjector.Factory<SelectUserFragment> {
    @Override
    public AndroidInjector<SelectUserFragment> create(SelectUserFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // SelectUserFragment gets only the factory. SelectUserViewModel wraps the shared
      // UserRepository.
      return instance -> BaseViewModelFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class FullScreenVideoPlayerActivitySubcomponentFactory implements AndroidInjector.Factory<FullScreenVideoPlayerActivity> {
    @Override
    public AndroidInjector<FullScreenVideoPlayerActivity> create(FullScreenVideoPlayerActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // Same direct field write as SelectUserActivity: only the shared bus, no ViewModelFactory.
      return instance -> instance.mBus = provideEventBusProvider.get();
    }
  }

  private final class FullScreenVideoPlayerFragmentSubcomponentFactory implements AndroidInjector.Factory<FullScreenVideoPlayerFragment> {
    @Override
    public AndroidInjector<FullScreenVideoPlayerFragment> create(FullScreenVideoPlayerFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // The factory is set through the base-fragment injector, then the bus is written directly to
      // the public field.
      return instance -> {
        BaseViewModelFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        instance.mBus = provideEventBusProvider.get();
      };
    }
  }

  private final class GameListActivitySubcomponentFactory implements AndroidInjector.Factory<GameListActivity> {
    @Override
    public AndroidInjector<GameListActivity> create(GameListActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // GameListActivity, PluginListActivity and PluginDetailsActivity below each take only the
      // bus, written directly.
      return instance -> instance.mBus = provideEventBusProvider.get();
    }
  }

  private final class GameListFragmentSubcomponentFactory implements AndroidInjector.Factory<GameListFragment> {
    @Override
    public AndroidInjector<GameListFragment> create(GameListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> {
        // GameListFragment's GameListViewModel and PluginListFragment's PluginListViewModel below
        // both wrap the same shared GameRepository.
        BaseViewModelFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        instance.mBus = provideEventBusProvider.get();
      };
    }
  }

  private final class PluginListActivitySubcomponentFactory implements AndroidInjector.Factory<PluginListActivity> {
    @Override
    public AndroidInjector<PluginListActivity> create(PluginListActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> instance.mBus = provideEventBusProvider.get();
    }
  }

  private final class PluginListFragmentSubcomponentFactory implements AndroidInjector.Factory<PluginListFragment> {
    @Override
    public AndroidInjector<PluginListFragment> create(PluginListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> {
        BaseViewModelFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        instance.mBus = provideEventBusProvider.get();
      };
    }
  }

  private final class PluginDetailsActivitySubcomponentFactory implements AndroidInjector.Factory<PluginDetailsActivity> {
    @Override
    public AndroidInjector<PluginDetailsActivity> create(PluginDetailsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> instance.mBus = provideEventBusProvider.get();
    }
  }

  private final class PluginDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory<PluginDetailsFragment> {
    @Override
    public AndroidInjector<PluginDetailsFragment> create(PluginDetailsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> {
        // PluginDetailsViewModel, reached through this factory, takes the bus and the shared
        // PluginGameRepository.
        BaseViewModelFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        instance.mBus = provideEventBusProvider.get();
      };
    }
  }

  private final class ChickenPetActivitySubcomponentFactory implements AndroidInjector.Factory<ChickenPetActivity> {
    @Override
    public AndroidInjector<ChickenPetActivity> create(ChickenPetActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // ChickenPetActivity has nothing injected. Its rank fragment below gets the dependencies.
      return instance -> {
      };
    }
  }

  private final class ChickenRankPageFragmentSubcomponentFactory implements AndroidInjector.Factory<ChickenRankPageFragment> {
    @Override
    public AndroidInjector<ChickenRankPageFragment> create(ChickenRankPageFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // Three writes: the factory through the base injector, then mBus and mAdRewardRepo set
      // directly. Both of those come from shared providers.
      return instance -> {
        BaseViewModelFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        instance.mBus = provideEventBusProvider.get();
        instance.mAdRewardRepo = adRewardRepositoryProvider.get();
      };
    }
  }

  private final class InviteDetailsActivitySubcomponentFactory implements AndroidInjector.Factory<InviteDetailsActivity> {
    @Override
    public AndroidInjector<InviteDetailsActivity> create(InviteDetailsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // InviteDetailsActivity has nothing injected. Its fragment's PiggyBankViewModel comes
      // through the factory.
      return instance -> {
      };
    }
  }

  private final class InviteDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory<InviteDetailsFragment> {
    @Override
    public AndroidInjector<InviteDetailsFragment> create(InviteDetailsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> {
        BaseViewModelFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        instance.mBus = provideEventBusProvider.get();
      };
    }
  }

  private final class HomeFragmentSubcomponentFactory implements AndroidInjector.Factory<HomeFragment> {
    @Override
    public AndroidInjector<HomeFragment> create(HomeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> {
        // HomeFragment, MainFragment, FreeJoyFragment, TaskCenterFragment, TasksFragment,
        // OfferWallFragment and NetProfitFragment all get a new factory plus the shared bus, each
        // through its own members injector.
        BaseViewModelFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        HomeFragment_MembersInjector.injectMBus(instance, provideEventBusProvider.get());
      };
    }
  }

  private final class MainFragmentSubcomponentFactory implements AndroidInjector.Factory<MainFragment> {
    @Override
    public AndroidInjector<MainFragment> create(MainFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> {
        BaseViewModelFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        MainFragment_MembersInjector.injectMBus(instance, provideEventBusProvider.get());
      };
    }
  }

  private final class FreeJoyFragmentSubcomponentFactory implements AndroidInjector.Factory<FreeJoyFragment> {
    @Override
    public AndroidInjector<FreeJoyFragment> create(FreeJoyFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> {
        BaseViewModelFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        FreeJoyFragment_MembersInjector.injectMBus(instance, provideEventBusProvider.get());
      };
    }
  }

  private final class TaskCenterFragmentSubcomponentFactory implements AndroidInjector.Factory<TaskCenterFragment> {
    @Override
    public AndroidInjector<TaskCenterFragment> create(TaskCenterFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> {
        BaseViewModelFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        TaskCenterFragment_MembersInjector.injectMBus(instance, provideEventBusProvider.get());
      };
    }
  }

  private final class TasksFragmentSubcomponentFactory implements AndroidInjector.Factory<TasksFragment> {
    @Override
    public AndroidInjector<TasksFragment> create(TasksFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> {
        BaseViewModelFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        TasksFragment_MembersInjector.injectMBus(instance, provideEventBusProvider.get());
      };
    }
  }

  private final class OfferWallFragmentSubcomponentFactory implements AndroidInjector.Factory<OfferWallFragment> {
    @Override
    public AndroidInjector<OfferWallFragment> create(OfferWallFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> {
        BaseViewModelFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        OfferWallFragment_MembersInjector.injectMBus(instance, provideEventBusProvider.get());
      };
    }
  }

  private final class SelfInfoFragmentSubcomponentFactory implements AndroidInjector.Factory<SelfInfoFragment> {
    @Override
    public AndroidInjector<SelfInfoFragment> create(SelfInfoFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> {
        // SelfInfoFragment gets only the ViewModelFactory. Unlike the other fragments in the main
        // section, it gets no bus.
        BaseViewModelFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      };
    }
  }

  // Uses the builder style instead of a Factory. AndroidInjector.Builder's create passes the
  // service to seedInstance and then calls build.
  private final class MyFirebaseMessagingServiceSubcomponentBuilder extends MyFirebaseMessagingServiceSubcomponent.Builder {
    private MyFirebaseMessagingService seedInstance;

    @Override
    public void seedInstance(MyFirebaseMessagingService arg0) {
      // checkNotNull throws NullPointerException on null. The service is kept only so that build
      // can confirm it was seeded.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public MyFirebaseMessagingServiceSubcomponent build() {
      // Throws IllegalStateException if seedInstance never ran. The subcomponent built here does
      // not keep the seed, because inject receives the service as its argument.
      Preconditions.checkBuilderRequirement(seedInstance, MyFirebaseMessagingService.class);
      return new MyFirebaseMessagingServiceSubcomponentImpl();
    }
  }

  private final class MyFirebaseMessagingServiceSubcomponentImpl implements MyFirebaseMessagingServiceSubcomponent {
    @Override
    public void inject(MyFirebaseMessagingService arg0) {
      // Fills the service's Gson, bus and UserRepository from the shared providers, so the service
      // posts to the same bus and reads the same repository as the screens.
      MyFirebaseMessagingService_MembersInjector.injectGson(arg0, provideGsonProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectEventBus(arg0, provideEventBusProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectUserRepository(arg0, userRepositoryProvider.get());
    }
  }

  private final class EditProfileActivitySubcomponentFactory implements AndroidInjector.Factory<EditProfileActivity> {
    @Override
    public AndroidInjector<EditProfileActivity> create(EditProfileActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // EditProfileActivity has nothing injected. EditProfileViewModel, with the bus and the
      // shared UserApi, reaches its fragment through the factory.
      return instance -> {
      };
    }
  }

  private final class EditProfileFragmentSubcomponentFactory implements AndroidInjector.Factory<EditProfileFragment> {
    @Override
    public AndroidInjector<EditProfileFragment> create(EditProfileFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> BaseViewModelFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class AddFriendActivitySubcomponentFactory implements AndroidInjector.Factory<AddFriendActivity> {
    @Override
    public AndroidInjector<AddFriendActivity> create(AddFriendActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // AddFriendActivity has nothing injected. Its fragment below gets the factory and the bus,
      // and its AddFriendViewModel wraps the shared UserApi.
      return instance -> {
      };
    }
  }

  private final class AddFriendFragmentSubcomponentFactory implements AndroidInjector.Factory<AddFriendFragment> {
    @Override
    public AndroidInjector<AddFriendFragment> create(AddFriendFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> {
        BaseViewModelFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        AddFriendFragment_MembersInjector.injectMBus(instance, provideEventBusProvider.get());
      };
    }
  }

  private final class InviteActivitySubcomponentFactory implements AndroidInjector.Factory<InviteActivity> {
    @Override
    public AndroidInjector<InviteActivity> create(InviteActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // InviteActivity has nothing injected. InviteViewModel, with the bus and the shared
      // InviteApi, reaches InviteCodeFragment through the factory.
      return instance -> {
      };
    }
  }

  private final class InviteCodeFragmentSubcomponentFactory implements AndroidInjector.Factory<InviteCodeFragment> {
    @Override
    public AndroidInjector<InviteCodeFragment> create(InviteCodeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> BaseViewModelFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class ChampionshipActivitySubcomponentFactory implements AndroidInjector.Factory<ChampionshipActivity> {
    @Override
    public AndroidInjector<ChampionshipActivity> create(ChampionshipActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // ChampionshipActivity has nothing injected. JoyChampionFragment below gets the factory and
      // the shared bus.
      return instance -> {
      };
    }
  }

  private final class JoyChampionFragmentSubcomponentFactory implements AndroidInjector.Factory<JoyChampionFragment> {
    @Override
    public AndroidInjector<JoyChampionFragment> create(JoyChampionFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> {
        BaseViewModelFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        JoyChampionFragment_MembersInjector.injectMBus(instance, provideEventBusProvider.get());
      };
    }
  }

  private final class PluginFloatActivitySubcomponentFactory implements AndroidInjector.Factory<PluginFloatActivity> {
    @Override
    public AndroidInjector<PluginFloatActivity> create(PluginFloatActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // PluginFloatActivity has nothing injected. Its three fragments below each take only the
      // ViewModelFactory, and PluginFloatViewModel wraps the bus and the shared JoyApi.
      return instance -> {
      };
    }
  }

  private final class GameGiftBagFragmentSubcomponentFactory implements AndroidInjector.Factory<GameGiftBagFragment> {
    @Override
    public AndroidInjector<GameGiftBagFragment> create(GameGiftBagFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> BaseViewModelFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class TimeRewardFragmentSubcomponentFactory implements AndroidInjector.Factory<TimeRewardFragment> {
    @Override
    public AndroidInjector<TimeRewardFragment> create(TimeRewardFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> BaseViewModelFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class CoinRewardFragmentSubcomponentFactory implements AndroidInjector.Factory<CoinRewardFragment> {
    @Override
    public AndroidInjector<CoinRewardFragment> create(CoinRewardFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> BaseViewModelFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class ContactsActivitySubcomponentFactory implements AndroidInjector.Factory<ContactsActivity> {
    @Override
    public AndroidInjector<ContactsActivity> create(ContactsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // ContactsActivity has nothing injected. ContactsViewModel pairs the shared
      // ContactRepository with the shared InviteApi and reaches ContactsFragment through the
      // factory.
      return instance -> {
      };
    }
  }

  private final class ContactsFragmentSubcomponentFactory implements AndroidInjector.Factory<ContactsFragment> {
    @Override
    public AndroidInjector<ContactsFragment> create(ContactsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> BaseViewModelFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
    }
  }

  private final class NetProfitFragmentSubcomponentFactory implements AndroidInjector.Factory<NetProfitFragment> {
    @Override
    public AndroidInjector<NetProfitFragment> create(NetProfitFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> {
        BaseViewModelFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        NetProfitFragment_MembersInjector.injectMBus(instance, provideEventBusProvider.get());
      };
    }
  }

  private final class TournamentActivitySubcomponentFactory implements AndroidInjector.Factory<TournamentActivity> {
    @Override
    public AndroidInjector<TournamentActivity> create(TournamentActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // TournamentActivity has nothing injected. TournamentFragment below gets the factory and the
      // shared bus.
      return instance -> {
      };
    }
  }

  private final class TournamentFragmentSubcomponentFactory implements AndroidInjector.Factory<TournamentFragment> {
    @Override
    public AndroidInjector<TournamentFragment> create(TournamentFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> {
        BaseViewModelFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        TournamentFragment_MembersInjector.injectMBus(instance, provideEventBusProvider.get());
      };
    }
  }
}
