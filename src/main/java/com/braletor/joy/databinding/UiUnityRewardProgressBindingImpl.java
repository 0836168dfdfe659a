/*
 * Concrete binding for the reward progress layout. The static table maps each view id to a slot,
 * the public constructor scans the root into an array of 24 slots, and the private constructor
 * casts slots 1 to 23 into the base class fields. The layout binds no variables and observes no
 * fields, so the rebind cycle only tracks a dirty flag. invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.braletor.joy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlaza.lucky.R;

public class UiUnityRewardProgressBindingImpl extends UiUnityRewardProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. These indices must match the casts
        // in the private constructor: for example, R.id.progress_bar goes to slot 8, and slot 8 is
        // cast to ProgressBar. Slot 0 is not listed here and the constructor never reads it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.level_label_1, 3);
        sViewsWithIds.put(R.id.level_label_2, 4);
        sViewsWithIds.put(R.id.level_label_3, 5);
        sViewsWithIds.put(R.id.level_label_4, 6);
        sViewsWithIds.put(R.id.level_label_5, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.reward_1, 9);
        sViewsWithIds.put(R.id.reward_1_tip, 10);
        sViewsWithIds.put(R.id.reward_1_tip_text, 11);
        sViewsWithIds.put(R.id.reward_2, 12);
        sViewsWithIds.put(R.id.reward_2_tip, 13);
        sViewsWithIds.put(R.id.reward_2_tip_text, 14);
        sViewsWithIds.put(R.id.reward_3, 15);
        sViewsWithIds.put(R.id.reward_3_tip, 16);
        sViewsWithIds.put(R.id.reward_3_tip_text, 17);
        sViewsWithIds.put(R.id.reward_4, 18);
        sViewsWithIds.put(R.id.reward_4_tip, 19);
        sViewsWithIds.put(R.id.reward_4_tip_text, 20);
        sViewsWithIds.put(R.id.reward_5, 21);
        sViewsWithIds.put(R.id.reward_5_tip, 22);
        sViewsWithIds.put(R.id.reward_5_tip_text, 23);
    }

    public UiUnityRewardProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills an array of 24 slots. That
        // size must exceed the largest index in sViewsWithIds, which is 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private UiUnityRewardProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.evlaza.common.widget.bubble.BubbleLayout) bindings[10]
            , (com.evlaza.base.widget.shaped.ShapeTextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.evlaza.common.widget.bubble.BubbleLayout) bindings[13]
            , (com.evlaza.base.widget.shaped.ShapeTextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.evlaza.common.widget.bubble.BubbleLayout) bindings[16]
            , (com.evlaza.base.widget.shaped.ShapeTextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.evlaza.common.widget.bubble.BubbleLayout) bindings[19]
            , (com.evlaza.base.widget.shaped.ShapeTextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.evlaza.common.widget.bubble.BubbleLayout) bindings[22]
            , (com.evlaza.base.widget.shaped.ShapeTextView) bindings[23]
            );
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is guarded by the binding's own lock, the same lock that hasPendingBindings and
        // executeBindings take.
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
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count passed up is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flag. After that,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, so a new binding counts as pending until the constructor's
     * invalidateAll narrows the flag to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
