/*
 * Declares the typed binding for the time-reward layout: ten view references filled once by the
 * subclass constructor and a PluginFloatViewModel slot. The static inflate and bind factories all
 * resolve to R.layout.fragment_time_reward. The overloads without a component pass the default
 * component to the deprecated overloads that take it explicitly.
 */
package com.braletor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braletor.joy.controller.plugin_float.viewmodel.PluginFloatViewModel;
import com.evlaza.lucky.R;

public abstract class FragmentTimeRewardBinding extends ViewDataBinding {

    /**
     * Container for banner ads inside this layout, found through its id mapping.
     */
    @NonNull
    public final com.evlaza.base.widget.BannerAdContainer adContainer;
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.ImageView coin;
    @NonNull
    public final android.widget.ImageView decoration;
    @NonNull
    public final android.widget.TextView directions1;
    @NonNull
    public final android.widget.TextView directions2;
    @NonNull
    public final android.widget.TextView directions3;
    @NonNull
    public final com.evlaza.base.widget.shaped.ShapeRelativeLayout directionsLayout;
    /**
     * The one view whose text is set by the binding pass in the implementation.
     */
    @NonNull
    public final com.evlaza.base.widget.shaped.ShapeTextView saveNum;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Read by getViewmodel and written only through the subclass's setViewmodel.
     */
    @Bindable
    protected PluginFloatViewModel mViewmodel;

    protected FragmentTimeRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evlaza.base.widget.BannerAdContainer adContainer
        , android.widget.ImageView close
        , android.widget.ImageView coin
        , android.widget.ImageView decoration
        , android.widget.TextView directions1
        , android.widget.TextView directions2
        , android.widget.TextView directions3
        , com.evlaza.base.widget.shaped.ShapeRelativeLayout directionsLayout
        , com.evlaza.base.widget.shaped.ShapeTextView saveNum
        , android.widget.TextView title
    ) {
        // The implementation passes a local field count of 0, so no observables are registered for
        // this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.close = close;
        this.coin = coin;
        this.decoration = decoration;
        this.directions1 = directions1;
        this.directions2 = directions2;
        this.directions3 = directions3;
        this.directionsLayout = directionsLayout;
        this.saveNum = saveNum;
        this.title = title;
    }

    public abstract void setViewmodel(@Nullable PluginFloatViewModel Viewmodel);

    @Nullable
    public PluginFloatViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentTimeRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTimeRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_time_reward under root, attaching it when attachToRoot is true, and
        // returns the binding.
        return ViewDataBinding.<FragmentTimeRewardBinding>inflateInternal(inflater, R.layout.fragment_time_reward, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTimeRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTimeRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<FragmentTimeRewardBinding>inflateInternal(inflater, R.layout.fragment_time_reward, null, false, bindingComponent);
    }
    public static FragmentTimeRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTimeRewardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view; it must have been inflated from fragment_time_reward for the
        // cast to hold.
        return (FragmentTimeRewardBinding)bind(bindingComponent, view, R.layout.fragment_time_reward);
    }
}
