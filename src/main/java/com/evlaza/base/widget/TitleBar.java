package com.evlaza.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

/**
 * A toolbar that shows the back arrow as its navigation icon unless the layout set one, and that
 * adds a share icon at its end the first time a click listener is given for it.
 */
public class TitleBar extends Toolbar {

    private ImageView mEndView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (getNavigationIcon() == null) {
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        }
    }

    public void setEndViewOnClickListener(View.OnClickListener listener) {
        // Built once; later calls only replace the listener, so the icon is never added twice.
        if (mEndView == null) {
            mEndView = new ImageView(getContext());
            mEndView.setImageResource(android.R.drawable.ic_menu_share);
            // Gravity.END in Toolbar layout params pins the icon to the trailing edge at full bar
            // height.
            addView(mEndView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        }
        mEndView.setOnClickListener(listener);
    }
}
