/*
 * A plain view whose background fill colour can be changed at run time while a GradientDrawable
 * background keeps its shape.
 */
package com.evlaza.base.widget.shaped;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

public class ShapeView extends View {

    public ShapeView(Context context) {
        super(context);
    }

    public ShapeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(@ColorInt int color) {
        Drawable background = getBackground();
        // mutate keeps the recolouring from reaching other users of the same drawable; a
        // non-gradient or missing background is replaced by a new rectangle.
        GradientDrawable shape = background instanceof GradientDrawable
                ? (GradientDrawable) background.mutate() : new GradientDrawable();
        shape.setColor(color);
        setBackground(shape);
    }
}
