package com.evlaza.base.widget;

import android.view.animation.Animation;

import i.a.a_2;

/**
 * Only logs each callback; subclasses override just the events they need.
 */
public class SimpleAnimationListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
        a_2.a("SimpleAnimationListener -- onAnimationStart");

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        a_2.a("SimpleAnimationListener -- onAnimationEnd");

    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        a_2.a("SimpleAnimationListener -- onAnimationRepeat");

    }
}
