package com.evlaza.base.widget.ad;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.facebook.ads.MediaView;

public class AspectMediaView extends MediaView {

    public AspectMediaView(Context context) {
        super(context);
    }

    public AspectMediaView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectMediaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces the height to exactly the measured width, making the view square. The width read
        // here comes from the measure pass just before it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY));
    }

}
