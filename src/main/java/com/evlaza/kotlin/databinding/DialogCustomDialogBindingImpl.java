/*
 * Binds the dialog_custom_dialog layout, which has no variables: mapBindings collects the tagged
 * views into a 14-slot array, and the constructor casts slots 1 to 13 to the typed fields. A
 * single dirty bit tracks a pending rebind. invalidateAll sets it and requests a rebind,
 * executeBindings only clears it because nothing is bound, and hasPendingBindings reports it.
 */
package com.evlaza.kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlaza.kotlin.R;

public class DialogCustomDialogBindingImpl extends DialogCustomDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These numbers are array slots. Changing one means changing the matching cast in the
        // constructor, or the wrong view lands in a field or the cast fails.
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.bt_close, 2);
        sViewsWithIds.put(R.id.cash_reward, 3);
        sViewsWithIds.put(R.id.dialog_content, 4);
        sViewsWithIds.put(R.id.dialog_desc_img, 5);
        sViewsWithIds.put(R.id.dialog_sub_content, 6);
        sViewsWithIds.put(R.id.dialog_title, 7);
        sViewsWithIds.put(R.id.energy_reward, 8);
        sViewsWithIds.put(R.id.joy_reward, 9);
        sViewsWithIds.put(R.id.negative_button, 10);
        sViewsWithIds.put(R.id.points_reward, 11);
        sViewsWithIds.put(R.id.positive_button, 12);
        sViewsWithIds.put(R.id.reward_layout, 13);
    }

    public DialogCustomDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogCustomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evlaza.base.widget.BannerAdContainer) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.evlaza.base.widget.shaped.ShapeTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.evlaza.base.widget.shaped.ShapeTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            );
        setRootTag(root);
        // Marks the binding dirty at once, so a rebind is requested as soon as the binding exists.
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
        // Read under the same lock that invalidateAll and executeBindings take.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no change ever calls for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll lowers it to 1 before the
     * binding is used.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
