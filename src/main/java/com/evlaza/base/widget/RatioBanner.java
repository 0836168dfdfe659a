/*
 * A frame layout with no behaviour of its own: both constructors pass straight to FrameLayout, so
 * it lays out like one.
 */
package com.evlaza.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class RatioBanner extends FrameLayout {

    public RatioBanner(Context context) {
        super(context);
    }

    public RatioBanner(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
