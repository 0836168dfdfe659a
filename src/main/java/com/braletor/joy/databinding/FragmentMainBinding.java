/*
 * Abstract binding holding an animation view, a bubble layout, a RecyclerView and two nested
 * bindings for included layouts. The constructor registers each nested binding as contained, which
 * links it to this binding as its parent.
 */
package com.braletor.joy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.evlaza.base.databinding.UiChickenEggLayoutBinding;
import com.evlaza.common.widget.bubble.BubbleLayout;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView chickenAnimation;

  @NonNull
  public final BubbleLayout chickenBubble;

  /**
   * Nested binding for an included layout rather than a plain view, so it carries its own binding
   * state.
   */
  @NonNull
  public final UiChickenEggLayoutBinding chickenEggs;

  @NonNull
  public final UiDynamicActivitiesBinding dynamicActivities;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView chickenAnimation, BubbleLayout chickenBubble,
      UiChickenEggLayoutBinding chickenEggs, UiDynamicActivitiesBinding dynamicActivities,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chickenAnimation = chickenAnimation;
    this.chickenBubble = chickenBubble;
    this.chickenEggs = chickenEggs;
    // Marks this binding as the child's container; the plain views need no such step.
    setContainedBinding(this.chickenEggs);
    this.dynamicActivities = dynamicActivities;
    setContainedBinding(this.dynamicActivities);
    this.recyclerView = recyclerView;
  }
}
