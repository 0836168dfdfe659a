/*
 * Declares the typed binding for the tasks fragment layout: it exposes the layout's RecyclerView
 * and holds a MainViewModel slot for subclasses to fill. The static inflate and bind factories all
 * resolve to R.layout.fragment_tasks. The overloads without a component fetch the default
 * component and delegate to the deprecated overloads that take one explicitly.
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

import com.braletor.joy.controller.main.viewmodel.MainViewModel;
import com.evlaza.lucky.R;

public abstract class FragmentTasksBinding extends ViewDataBinding {

    /**
     * Filled once in the constructor from the mapped layout; it is never null after construction.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Read by getViewmodel; only subclasses write it, through setViewmodel.
     */
    @Bindable
    protected MainViewModel mViewmodel;

    protected FragmentTasksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // The local field count sets how many observables the subclass can register; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewmodel(@Nullable MainViewModel Viewmodel);

    @Nullable
    public MainViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so callers that set none get the global one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_tasks under the given parent and returns the matching binding;
        // attachToRoot decides whether the view is added to root.
        return ViewDataBinding.<FragmentTasksBinding>inflateInternal(inflater, R.layout.fragment_tasks, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so layout params from a parent are not
        // applied.
        return ViewDataBinding.<FragmentTasksBinding>inflateInternal(inflater, R.layout.fragment_tasks, null, false, bindingComponent);
    }
    public static FragmentTasksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTasksBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already-inflated view, cast to this type; the view must come from
        // fragment_tasks.
        return (FragmentTasksBinding)bind(bindingComponent, view, R.layout.fragment_tasks);
    }
}
