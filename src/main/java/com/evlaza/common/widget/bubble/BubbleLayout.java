/*
 * A FrameLayout with the two standard constructors, so it can be built in code or inflated from
 * XML; it adds no behavior of its own.
 */
package com.evlaza.common.widget.bubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class BubbleLayout extends FrameLayout {

    public BubbleLayout(Context context) {
        super(context);
    }

    public BubbleLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
