package com.braletor.joy.app;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.braletor.joy.controller.main.MainActivity;
import com.braletor.joy.controller.splash.SplashActivity;
import com.braletor.joy.controller.splash.SplashActivityMembersInjector;
import com.braletor.joy.controller.splash.SplashViewModel;
import com.braletor.joy.controller.splash.SplashViewModelFactory;
import com.evlaza.base.activity.BaseViewModelActivity_MembersInjector;
import com.evlaza.common.di.ViewModelFactory;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private Provider<EventBus> provideEventBusProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {
    this.appModule = appModuleParam;
    initialize(applicationParam);
  }

  public static AppComponent.Factory factory() {
    return new Factory();
  }

  private void initialize(final Application applicationParam) {
    this.provideEventBusProvider = DoubleCheck.provider(() -> appModule.provideEventBus());
    this.provideGsonProvider = DoubleCheck.provider(() -> appModule.provideGson());
    this.splashViewModelProvider = SplashViewModelFactory.create(provideEventBusProvider);
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2)
        .put(SplashActivity.class, () -> new SplashActivitySubcomponentFactory())
        .put(MainActivity.class, () -> new MainActivitySubcomponentFactory())
        .build();
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(1)
        .put(SplashViewModel.class, (Provider) splashViewModelProvider)
        .build());
  }

  @Override
  public void inject(App app) {
    app.mAndroidInjector = dispatchingAndroidInjectorOfObject();
  }

  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Application application) {
      Preconditions.checkNotNull(application);
      return new DaggerAppComponent(new AppModule(), application);
    }
  }

  private final class SplashActivitySubcomponentFactory implements AndroidInjector.Factory<SplashActivity> {
    @Override
    public AndroidInjector<SplashActivity> create(SplashActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> {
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
      };
    }
  }
}
