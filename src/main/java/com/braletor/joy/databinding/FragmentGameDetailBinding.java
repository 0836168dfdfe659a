/*
 * Exposes typed references to the views of the fragment_game_detail layout, plus the two values
 * that drive its content: a FusionGame and a TrainingViewModel. Callers get an instance from one
 * of the inflate overloads, which inflate the layout, or from bind, which wraps a view already
 * inflated from it. Both paths end in the ViewDataBinding helpers with the same layout id. The
 * constructor fills the view fields once and they are final. The setters are abstract so the
 * concrete subclass can record which value changed and schedule a rebind, while the getters here
 * just return the stored fields.
 */
package com.braletor.joy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.braletor.joy.controller.training.viewmodel.TrainingViewModel;
import com.evlaza.base.widget.RandomAvatarListView;
import com.evlaza.base.widget.TitleBar;
import com.evlaza.base.widget.shaped.ShapeTextView;
import com.evlaza.base.widget.shaped.progress.ProgressButton;
import com.evlaza.lucky.R;
import com.evlaza.model.game.types.FusionGame;

/**
 * Every view field is final and set once by the constructor, so a caller may hold on to these
 * references for as long as it holds the binding.
 */
public abstract class FragmentGameDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView advertising;

  @NonNull
  public final ShimmerFrameLayout advertisingLayout;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final LinearLayout bestLayout;

  @NonNull
  public final TextView bestScore;

  @NonNull
  public final RelativeLayout currentResult;

  @NonNull
  public final TextView endBestResult;

  @NonNull
  public final SimpleDraweeView gameIcon;

  @NonNull
  public final ImageView gameMusic;

  @NonNull
  public final TextView gameResult;

  @NonNull
  public final TextView joyBalance;

  @NonNull
  public final TextView joyReward;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout playerLayout;

  @NonNull
  public final TextView players;

  @NonNull
  public final RandomAvatarListView randomAvatar;

  @NonNull
  public final TextView rank;

  @NonNull
  public final LinearLayout resultBlock;

  @NonNull
  public final TextView reward;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final RelativeLayout selfInfo;

  @NonNull
  public final ProgressButton solo;

  @NonNull
  public final ProgressButton start;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Holds the last game passed to setGame. It is protected so the concrete subclass can read it
   * during a binding pass, and Bindable so a property change can be raised for it.
   */
  @Bindable
  protected FusionGame mGame;

  @Bindable
  protected TrainingViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * listeners. The views arrive in a fixed order the subclass must match exactly: several
   * arguments share a type, so a swapped pair would still compile but wire the wrong view.
   */
  protected FragmentGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView advertising, ShimmerFrameLayout advertisingLayout, SimpleDraweeView avatar,
      LinearLayout bestLayout, TextView bestScore, RelativeLayout currentResult,
      TextView endBestResult, SimpleDraweeView gameIcon, ImageView gameMusic,
      TextView gameResult, TextView joyBalance, TextView joyReward, TextView name,
      LinearLayout playerLayout, TextView players, RandomAvatarListView randomAvatar,
      TextView rank, LinearLayout resultBlock, TextView reward, LinearLayout rewardLayout,
      RelativeLayout selfInfo, ProgressButton solo, ProgressButton start,
      LinearLayout startLayout, TitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertising = advertising;
    this.advertisingLayout = advertisingLayout;
    this.avatar = avatar;
    this.bestLayout = bestLayout;
    this.bestScore = bestScore;
    this.currentResult = currentResult;
    this.endBestResult = endBestResult;
    this.gameIcon = gameIcon;
    this.gameMusic = gameMusic;
    this.gameResult = gameResult;
    this.joyBalance = joyBalance;
    this.joyReward = joyReward;
    this.name = name;
    this.playerLayout = playerLayout;
    this.players = players;
    this.randomAvatar = randomAvatar;
    this.rank = rank;
    this.resultBlock = resultBlock;
    this.reward = reward;
    this.rewardLayout = rewardLayout;
    this.selfInfo = selfInfo;
    this.solo = solo;
    this.start = start;
    this.startLayout = startLayout;
    this.toolbar = toolbar;
  }

  /**
   * The concrete subclass stores the value, marks it dirty and requests a rebind. Null is accepted
   * and clears the toolbar title on the next pass.
   */
  public abstract void setGame(@Nullable FusionGame game);

  @Nullable
  public FusionGame getGame() {
    return mGame;
  }

  public abstract void setViewmodel(@Nullable TrainingViewModel viewmodel);

  @Nullable
  public TrainingViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container until it is
   * added somewhere.
   */
  @NonNull
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params for the inflated view, and attachToRoot true also adds
   * the view to that root.
   */
  @NonNull
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the overload below, which pins the layout id to
   * fragment_game_detail.
   */
  @Deprecated
  @NonNull
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameDetailBinding>inflateInternal(inflater, R.layout.fragment_game_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameDetailBinding>inflateInternal(inflater, R.layout.fragment_game_detail, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_game_detail, since the binding is looked up by
   * that layout id.
   */
  public static FragmentGameDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by layout id and casts the result to this type.
    return (FragmentGameDetailBinding)bind(component, view, R.layout.fragment_game_detail);
  }
}
