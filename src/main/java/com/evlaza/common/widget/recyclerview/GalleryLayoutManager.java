package com.evlaza.common.widget.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out in a line and hands each one its distance from the middle to the item
 * transformer, after each layout and scroll.
 */
public class GalleryLayoutManager extends LinearLayoutManager {

    public interface ItemTransformer {
        /**
         * fraction: the item's distance from the middle in item widths, from -1 to 1.
         */
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }

    private ItemTransformer mItemTransformer;

    public GalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        mItemTransformer = itemTransformer;
    }

    public void attach(RecyclerView recyclerView, int selectedPosition) {
        recyclerView.setLayoutManager(this);
        scrollToPosition(selectedPosition);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformItems();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformItems();
        return scrolled;
    }

    private void transformItems() {
        for (int i = 0; mItemTransformer != null && i < getChildCount(); i++) {
            View item = getChildAt(i);
            float offset = (getDecoratedLeft(item) + getDecoratedRight(item) - getWidth()) / 2f;
            mItemTransformer.transformItem(this, item, Math.max(-1f, Math.min(1f, offset / Math.max(1, item.getWidth()))));
        }
    }
}
