/*
 * Routes BaseQuickAdapter item clicks to onItemClicked, whose default does nothing, so a subclass
 * overrides only that method.
 */
package com.evlaza.common.widget.recyclerview.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Hands an item click on to onItemClicked.
 */
public abstract class SimpleItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        onItemClicked(adapter, view, position);
    }

    /**
     * Empty by default, so a subclass that does not override it ignores clicks.
     */
    protected void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
    }
}
