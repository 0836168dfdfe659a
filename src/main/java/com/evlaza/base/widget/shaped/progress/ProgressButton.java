/*
 * A shaped text button that, while busy, hides its text, disables itself and draws a turning
 * three-quarter arc in its text colour. showProgress stashes the text and hideProgress restores
 * it; each ignores a repeated call, so the stash is only taken once per busy spell. bindLifecycle
 * ends the busy state when the owner is destroyed.
 */
package com.evlaza.base.widget.shaped.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.evlaza.base.widget.shaped.ShapeTextView;

public class ProgressButton extends ShapeTextView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mProgress;
    /**
     * Text saved by showProgress; it only means anything while mProgress is true.
     */
    private CharSequence mText;
    /**
     * Start angle of the arc in degrees, stepping 0, 8, 16 and so on up to 352, then wrapping to
     * 0.
     */
    private float mAngle;

    public ProgressButton(Context context) {
        this(context, null);
    }

    public ProgressButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void showProgress() {
        if (mProgress) {
            return;
        }
        mProgress = true;
        mText = getText();
        // Clearing the text leaves the centre free for the arc.
        setText(null);
        setEnabled(false);
        invalidate();
    }

    public void hideProgress() {
        if (!mProgress) {
            return;
        }
        mProgress = false;
        setText(mText);
        // setText already redraws, and onDraw stops asking for frames once mProgress is false.
        setEnabled(true);
    }

    public boolean isProgress() {
        return mProgress;
    }

    public void bindLifecycle(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                hideProgress();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mProgress) {
            // The radius is a quarter of the shorter side, so a 200 by 80 px button gets a 20 px
            // arc centred at (100, 40).
            float r = Math.min(getWidth(), getHeight()) / 4f;
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            mPaint.setColor(getCurrentTextColor());
            canvas.drawArc(cx - r, cy - r, cx + r, cy + r, mAngle, 270, false, mPaint);
            // 8 degrees per frame; asking for the next frame here keeps the arc turning until
            // hideProgress.
            mAngle = (mAngle + 8) % 360;
            postInvalidateOnAnimation();
        }
    }
}
