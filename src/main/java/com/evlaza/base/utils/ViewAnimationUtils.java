package com.evlaza.base.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Fades for showing and hiding views.
 */
public class ViewAnimationUtils {

    public static Animation createShowAnimation() {
        Animation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(300);
        return animation;
    }

    /**
     * Fades the view in or out, and leaves it at the given visibility.
     */
    public static void animateToVisibility(View view, int visibility) {
        Animation animation = visibility == View.VISIBLE ? createShowAnimation() : new AlphaAnimation(1f, 0f);
        animation.setDuration(300);
        view.setVisibility(visibility);
        view.startAnimation(animation);
    }
}
