// Stand-in for mmin18's FlexLayout (not served): a plain FrameLayout, so the layout inflates.
package com.github.mmin18.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FlexLayout extends FrameLayout {

    public FlexLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
