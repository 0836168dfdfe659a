/*
 * Shows an egg as a coloured oval above a time text, all drawn from one shared GradientDrawable.
 * setEggState colours and shows the egg and tags its view with the ChickenEgg, setEggReward adds
 * an orange outline and retags, and clearEgg hides the egg, drops the tag and removes the outline.
 * The time text is set on its own, and clearEgg leaves it as it was.
 */
package com.evlaza.base.widget.chicken;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evlaza.model.gold_chicken.types.ChickenEgg;

public class ChickenEggLayout extends LinearLayout {

    private final View mEggView;
    private final GradientDrawable mEggShape = new GradientDrawable();
    private final TextView mTimeText;

    public ChickenEggLayout(Context context) {
        this(context, null);
    }

    public ChickenEggLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // The egg is 24 dp wide and 4/3 as tall, so on density 3.0 it is 72 by 96 px.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        mEggShape.setShape(GradientDrawable.OVAL);
        mEggView = new View(context);
        mEggView.setBackground(mEggShape);
        addView(mEggView, new LayoutParams(size, size * 4 / 3));
        mTimeText = new TextView(context);
        addView(mTimeText);
        // Starts hidden, with no egg tagged and no outline.
        clearEgg();
    }

    public void setEggState(boolean mature, ChickenEgg egg) {
        // A mature egg gets the amber fill, an unripe one a pale cream.
        mEggShape.setColor(mature ? 0xFFFFC107 : 0xFFFFF3D6);
        mEggView.setVisibility(VISIBLE);
        mEggView.setTag(egg);
    }

    public void setEggTime(String time) {
        mTimeText.setText(time);
    }

    public void setEggReward(ChickenEgg egg) {
        mEggView.setTag(egg);
        // Does not make the egg visible; only setEggState does.
        mEggShape.setStroke((int) (2 * getResources().getDisplayMetrics().density), 0xFFFF6F00);
    }

    public void clearEgg() {
        mEggView.setVisibility(INVISIBLE);
        mEggView.setTag(null);
        // Width 0 removes the outline setEggReward drew.
        mEggShape.setStroke(0, 0);
    }
}
