/*
 * A switch that can change its checked state without telling its listener: it keeps the last
 * listener set, detaches it around setChecked, then puts it back.
 */
package com.evlaza.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

public class NoEventSwitch extends SwitchCompat {

    private OnCheckedChangeListener mListener;

    public NoEventSwitch(Context context) {
        super(context);
    }

    public NoEventSwitch(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(@Nullable OnCheckedChangeListener listener) {
        // Kept so setCheckedNoEvent can reattach the same listener.
        mListener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    public void setCheckedNoEvent(boolean checked) {
        // Detaching must come before setChecked, or the listener fires for this change.
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(mListener);
    }
}
