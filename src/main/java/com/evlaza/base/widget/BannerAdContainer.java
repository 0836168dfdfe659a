/*
 * Holds a banner ad slot: until an ad shows it keeps a faint, mostly transparent black placeholder
 * background and a minimum height, which callers can switch between a standard and a large banner,
 * drop with hidePlaceholder or reveal with onAdShown.
 */
package com.evlaza.base.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class BannerAdContainer extends FrameLayout {

    public BannerAdContainer(Context context) {
        this(context, null);
    }

    public BannerAdContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only when the layout attributes gave no background.
        if (getBackground() == null) {
            setBackground(new ColorDrawable(0x14000000));
        }
        setBannerAdSize(1);
    }

    public void setBannerAdSize(int size) {
        // Any size other than 1 gives 250 dp; on density 2.0, size 1 is 100 px.
        setMinimumHeight((int) ((size == 1 ? 50 : 250) * getResources().getDisplayMetrics().density));
    }

    public void hidePlaceholder() {
        setBackground(null);
    }

    public void onAdShown() {
        setVisibility(VISIBLE);
    }
}
