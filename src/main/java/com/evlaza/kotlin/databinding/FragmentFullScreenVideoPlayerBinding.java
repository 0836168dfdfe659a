/*
 * Abstract binding for the full-screen player layout, holding the YouTube player view and a
 * nullable view-model variable. inflate and bind both go through the default binding component
 * with R.layout.fragment_full_screen_video_player and cast the result to this type. The concrete
 * subclass fills the view field and implements setViewmodel, and getViewmodel reads back whatever
 * that setter stored.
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
import com.evlaza.kotlin.R;
import com.evlaza.kotlin.controller.full_screen_video_player.viewmodel.FullScreenVideoPlayerViewModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView;

public abstract class FragmentFullScreenVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final YouTubePlayerView youtubeVideoPlayer;

  /**
   * Written only by the subclass setter, so it stays null until a view-model is set.
   */
  @Bindable
  protected FullScreenVideoPlayerViewModel mViewmodel;

  protected FragmentFullScreenVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YouTubePlayerView youtubeVideoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.youtubeVideoPlayer = youtubeVideoPlayer;
  }

  public abstract void setViewmodel(@Nullable FullScreenVideoPlayerViewModel viewmodel);

  @Nullable
  public FullScreenVideoPlayerViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentFullScreenVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; a null root leaves it detached.
    return ((FragmentFullScreenVideoPlayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_full_screen_video_player, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
  }

  public static FragmentFullScreenVideoPlayerBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return (FragmentFullScreenVideoPlayerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_full_screen_video_player);
  }
}
