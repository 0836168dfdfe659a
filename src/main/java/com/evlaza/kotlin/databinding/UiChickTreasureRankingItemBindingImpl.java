/*
 * Fills UiChickTreasureRankingItemBinding from a view tree by mapping nine ids to array slots and
 * casting each slot to its view type in the private constructor. The constructor then tags the
 * root and marks the binding dirty. mDirtyFlags is shared by invalidateAll, hasPendingBindings and
 * executeBindings under the instance lock. No variable is accepted and no observable field is
 * tracked, so executeBindings only clears the dirty flag.
 */
package com.evlaza.kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlaza.kotlin.R;

public class UiChickTreasureRankingItemBindingImpl extends UiChickTreasureRankingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 for add_friend to 9 for rank_num, the same order as the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.add_friend, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.can_steal, 3);
        sViewsWithIds.put(R.id.chick_name, 4);
        sViewsWithIds.put(R.id.income_amount, 5);
        sViewsWithIds.put(R.id.nickname, 6);
        sViewsWithIds.put(R.id.rank_bg, 7);
        sViewsWithIds.put(R.id.rank_block, 8);
        sViewsWithIds.put(R.id.rank_num, 9);
    }

    public UiChickTreasureRankingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 has to exceed the highest slot, 9, or bindings[9] would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UiChickTreasureRankingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view at that id, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        setRootTag(root);
        // Narrows the all-ones start value to bit 0 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared for this layout, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered in the constructor, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 keeps hasPendingBindings false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all 64 bits set, so the binding is treated as pending from the moment it exists.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
