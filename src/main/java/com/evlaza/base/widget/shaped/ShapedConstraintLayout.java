/*
 * A constraint layout with no behaviour of its own; both constructors only pass through to
 * ConstraintLayout.
 */
package com.evlaza.base.widget.shaped;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ShapedConstraintLayout extends ConstraintLayout {

    public ShapedConstraintLayout(Context context) {
        super(context);
    }

    public ShapedConstraintLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
