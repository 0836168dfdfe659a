/*
 * Reserves a fixed gap below every RecyclerView row and paints that gap light grey.
 */
package com.evlaza.base.widget.item_decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider of the given height in dp below each row.
 */
public class CustomItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Height in px, rounded from dp once at construction; 1 dp on density 2.75 gives 3 px.
     */
    private final int mHeight;
    private final Paint mPaint = new Paint();

    public CustomItemDecoration(Context context, int heightDp) {
        mHeight = Math.round(heightDp * context.getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.LTGRAY);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every item gets the gap, the last one too, so the list ends with a gap as well.
        outRect.set(0, 0, 0, mHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only attached children are painted; each rect starts at the child's bottom edge and
        // covers exactly the space reserved in getItemOffsets.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + mHeight, mPaint);
        }
    }
}
