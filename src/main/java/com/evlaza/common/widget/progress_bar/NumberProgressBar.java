/*
 * A horizontal progress bar that draws its percentage as centered text over the bar.
 */
package com.evlaza.common.widget.progress_bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

public class NumberProgressBar extends ProgressBar {

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // Sets a 10 sp text size; scaledDensity follows the user's font size setting.
        mTextPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer percent, rounded down, e.g. 37 of 120 gives 30; a max of 0 shows 0% instead of
        // dividing by zero.
        int percent = getMax() > 0 ? getProgress() * 100 / getMax() : 0;
        // Subtracting ascent, which is negative, and descent, then halving, centers the glyphs
        // vertically in the bar.
        canvas.drawText(percent + "%", getWidth() / 2f,
                (getHeight() - mTextPaint.ascent() - mTextPaint.descent()) / 2f, mTextPaint);
    }
}
