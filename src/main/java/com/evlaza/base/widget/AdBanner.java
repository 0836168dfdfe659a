package com.evlaza.base.widget;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.evlaza.base.R;

/**
 * The app's own banner, shown when no ad network fills the slot.
 */
public class AdBanner extends AppCompatImageView {

    public AdBanner(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void showOfficialBanner() {
        setImageResource(R.drawable.ic_official_banner);
    }

    public void releaseBanner() {
        setImageDrawable(null);
    }
}
