/*
 * An AppCompatImageView with no behaviour of its own. One constructor is for creation in code and
 * the other for inflation from XML with attributes.
 */
package com.braletor.joy.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class AnimatorImageView extends AppCompatImageView {

    public AnimatorImageView(Context context) {
        super(context);
    }

    public AnimatorImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
