/*
 * Abstract binding for the plugin-list layout, exposing its RecyclerView, SmartRefreshLayout and
 * TitleBar plus a nullable PluginListViewModel variable. The subclass supplies the three views
 * through the protected constructor and implements setViewmodel, and getViewmodel returns whatever
 * that setter stored. inflate and bind both resolve R.layout.fragment_plugin_list through the
 * default binding component and cast the result to this type.
 */
package com.evlaza.kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evlaza.base.widget.TitleBar;
import com.evlaza.kotlin.R;
import com.evlaza.kotlin.controller.plugin_list.viewmodel.PluginListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentPluginListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Null until the subclass setter runs, and read back unchanged by getViewmodel.
   */
  @Bindable
  protected PluginListViewModel mViewmodel;

  protected FragmentPluginListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  public abstract void setViewmodel(@Nullable PluginListViewModel viewmodel);

  @Nullable
  public PluginListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentPluginListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view joins root; with a null root nothing is
    // attached.
    return ((FragmentPluginListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plugin_list, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
  }

  public static FragmentPluginListBinding bind(@NonNull View view) {
    // Binds an existing view tree inflated from this layout rather than creating a new one.
    return (FragmentPluginListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_plugin_list);
  }
}
