/*
 * Abstract binding for the game-list layout, exposing its RecyclerView, SmartRefreshLayout and
 * TitleBar plus a nullable GameListViewModel variable. The subclass supplies the three views
 * through the protected constructor and implements setViewmodel, and getViewmodel returns whatever
 * that setter stored. inflate and bind both resolve R.layout.fragment_game_list through the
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
import com.evlaza.kotlin.controller.game_list.viewmodel.GameListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentGameListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Null until setViewmodel runs, and read back unchanged by getViewmodel.
   */
  @Bindable
  protected GameListViewModel mViewmodel;

  protected FragmentGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  public abstract void setViewmodel(@Nullable GameListViewModel viewmodel);

  @Nullable
  public GameListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view joins root; with a null root nothing is
    // attached.
    return ((FragmentGameListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_list, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
  }

  public static FragmentGameListBinding bind(@NonNull View view) {
    // Binds an existing view tree inflated from this layout rather than creating a new one.
    return (FragmentGameListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_game_list);
  }
}
