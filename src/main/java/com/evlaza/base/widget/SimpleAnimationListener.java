/*
 * A base Animation.AnimationListener whose three callbacks only write a debug log, so subclasses
 * can override just the callbacks they need.
 */
package com.evlaza.base.widget;

import android.view.animation.Animation;

import timber.log.Timber;

public class SimpleAnimationListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
        Timber.d("SimpleAnimationListener -- onAnimationStart");

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Timber.d("SimpleAnimationListener -- onAnimationEnd");

    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Timber.d("SimpleAnimationListener -- onAnimationRepeat");

    }
}
