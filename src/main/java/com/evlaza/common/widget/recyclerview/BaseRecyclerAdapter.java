/*
 * Base for BaseQuickAdapter lists that bind items of type T through the library's BaseViewHolder,
 * with the row layout given to the constructor.
 */
package com.evlaza.common.widget.recyclerview;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A list adapter with one row layout.
 */
public abstract class BaseRecyclerAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseRecyclerAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }
}
