/*
 * A relative layout with no behaviour of its own; both constructors only pass straight through to
 * RelativeLayout.
 */
package com.evlaza.base.widget.shaped;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

public class ShapeRelativeLayout extends RelativeLayout {

    public ShapeRelativeLayout(Context context) {
        super(context);
    }

    public ShapeRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
