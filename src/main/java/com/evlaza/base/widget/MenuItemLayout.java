/*
 * A clickable, vertically centred row of two texts: a title read once from the android:text
 * attribute and stretched to take the free width, and a content text at the end that callers fill
 * in later.
 */
package com.evlaza.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class MenuItemLayout extends LinearLayout {

    private final TextView mContentText;

    public MenuItemLayout(Context context) {
        this(context, null);
    }

    public MenuItemLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        TextView title = new TextView(context);
        // Index 0 of the TypedArray is android.text, the only attribute asked for; recycle must
        // follow the read.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        title.setText(a.getText(0));
        a.recycle();
        // Width 0 with weight 1 lets the title fill whatever space the content text leaves.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mContentText = new TextView(context);
        addView(mContentText);
    }

    public void setContentText(String text) {
        mContentText.setText(text);
    }
}
