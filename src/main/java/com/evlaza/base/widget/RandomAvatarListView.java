/*
 * A view animator that crossfades between its child views and, on start, shows one of them chosen
 * at random.
 */
package com.evlaza.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;

import java.util.Random;

public class RandomAvatarListView extends ViewAnimator {

    public RandomAvatarListView(Context context) {
        this(context, null);
    }

    public RandomAvatarListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public void start() {
        // With no children nothing happens; nextInt(3) gives 0, 1 or 2, so the child already
        // showing may be picked again.
        if (getChildCount() > 0) {
            setDisplayedChild(new Random().nextInt(getChildCount()));
        }
    }
}
