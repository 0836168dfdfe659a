/*
 * Abstract binding for the plugin-details layout, exposing three TextViews and a RecyclerView and
 * declaring no variables. The concrete subclass supplies the views through the protected
 * constructor. inflate and bind resolve R.layout.fragment_plugin_details through the default
 * binding component and cast the result to this type.
 */
package com.evlaza.kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evlaza.kotlin.R;

public abstract class FragmentPluginDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView installReward;

  @NonNull
  public final TextView play;

  @NonNull
  public final TextView pluginName;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentPluginDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView installReward,
      TextView play,
      TextView pluginName,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.installReward = installReward;
    this.play = play;
    this.pluginName = pluginName;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentPluginDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root with attachToRoot true leaves the new view detached.
    return ((FragmentPluginDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plugin_details, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
  }

  public static FragmentPluginDetailsBinding bind(@NonNull View view) {
    // Binds an already-inflated tree from this layout rather than inflating a new one.
    return (FragmentPluginDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_plugin_details);
  }
}
