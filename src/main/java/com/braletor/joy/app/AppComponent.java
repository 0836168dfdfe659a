/*
 * The app-wide singleton graph. The factory binds the Application so providers can take it, and
 * inject(App) fills App's injector field during onCreate.
 */
package com.braletor.joy.app;

import android.app.Application;

import com.braletor.joy.push.di.PushModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AndroidInjectionModule.class, AppModule.class, PushModule.class})
public interface AppComponent {
    void inject(App app);

    @Component.Factory
    interface Factory {
        AppComponent create(@BindsInstance Application application);
    }
}
