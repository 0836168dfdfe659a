package com.evlaza.base.widget.chicken;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * A frame layout with no behaviour of its own: both constructors pass straight to FrameLayout, so
 * it lays out its children as one.
 */
public class ChickenEnergyCollectLayout extends FrameLayout {

    public ChickenEnergyCollectLayout(Context context) {
        super(context);
    }

    public ChickenEnergyCollectLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
