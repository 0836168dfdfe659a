/*
 * Abstract base that implements BaseQuickAdapter's item child click listener; subclasses supply
 * the callback.
 */
package com.evlaza.common.widget.recyclerview.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
}
