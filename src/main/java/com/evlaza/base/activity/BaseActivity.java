/*
 * Base activity that runs shared setup in onCreate and offers a simple fragment stack in a single
 * container. Subclasses opt into an EventBus by overriding getBus and into full screen by
 * overriding adaptFullScreen. Bus registration happens in onCreate and is undone in onDestroy.
 * loadRootFragment must be called first, because it sets the container id that start and back
 * handling use. The back key first lets the top fragment consume it, if that fragment is a
 * BaseViewModelFragment, then pops the stack or finishes the activity.
 */
package com.evlaza.base.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.braletor.joy.app.App;
import com.evlaza.minijoyad.AdManager;

import dagger.android.AndroidInjection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Injects, fills @Autowired fields, starts the ad SDKs for this screen when ads are enabled,
 * registers on the bus, and hosts fragments on a back stack.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are set before restored
        // fragments attach.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        if (App.getInstance().isAdEnabled()) {
            AdManager.getInstance().initSdk(this, null);
        }
        if (adaptFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        EventBus bus = getBus();
        // isRegistered prevents a second register call, which EventBus rejects with an exception.
        if (bus != null && !bus.isRegistered(this)) {
            try {
                bus.register(this);
            } catch (EventBusException e) {
                // a screen without @Subscribe methods has nothing to receive
            }
        }
    }

    @Override
    protected void onDestroy() {
        EventBus bus = getBus();
        // Unregisters only what onCreate registered. getBus must return the same bus both times
        // for this to match.
        if (bus != null && bus.isRegistered(this)) {
            bus.unregister(this);
        }
        super.onDestroy();
    }

    protected EventBus getBus() {
        return null;
    }

    protected boolean adaptFullScreen() {
        return false;
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        FragmentManager manager = getSupportFragmentManager();
        Fragment top = manager.findFragmentById(mContainerId);
        if (top instanceof BaseViewModelFragment && ((BaseViewModelFragment<?, ?>) top).onBackPressedSupport()) {
            return;
        }
        // The root fragment is on the back stack too. With one entry, popping would leave the
        // container empty, so the activity finishes instead.
        if (manager.getBackStackEntryCount() > 1) {
            manager.popBackStack();
        } else {
            finish();
        }
    }

    /**
     * Set by loadRootFragment and 0 until then. start and onBackPressedSupport both depend on it.
     */
    private int mContainerId;

    int mDefaultFragmentBackground;

    /**
     * The background of the fragments' views that have none of their own.
     */
    public void setDefaultFragmentBackground(int background) {
        mDefaultFragmentBackground = background;
    }

    public void loadRootFragment(int containerId, Fragment fragment) {
        mContainerId = containerId;
        start(fragment);
    }

    /**
     * Uses the class name as both the tag and the back-stack name, which is how findFragment finds
     * a fragment by class.
     */
    public void start(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(mContainerId, fragment, fragment.getClass().getName())
                .addToBackStack(fragment.getClass().getName())
                .commit();
    }

    @SuppressWarnings("unchecked")
    public <T extends Fragment> T findFragment(Class<T> fragmentClass) {
        // Returns null when no fragment carries that class's name as its tag.
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }
}
