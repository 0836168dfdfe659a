/*
 * Concrete binding for dialog_invite_contacts that resolves its fifteen child views and its
 * LinearLayout root once, at construction. mapBindings fills a sixteen-slot array using the slot
 * numbers in sViewsWithIds. The private constructor then casts each slot into the parent
 * constructor argument for that view. No variables or observable fields exist, so the rebind cycle
 * only toggles one dirty bit and writes nothing to the views.
 */
package com.braletor.joy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlaza.base.widget.shaped.ShapeLinearLayout;
import com.evlaza.base.widget.shaped.ShapeTextView;
import com.evlaza.lucky.R;

public class DialogInviteContactsBindingImpl extends DialogInviteContactsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title takes slot 1. Each step's container, number, image and description take slots
        // 2 to 5, 6 to 9 and 10 to 13. The go button takes slot 14 and close takes slot 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title, 1);
        sViewsWithIds.put(R.id.step_1, 2);
        sViewsWithIds.put(R.id.step_1_num, 3);
        sViewsWithIds.put(R.id.step_1_img, 4);
        sViewsWithIds.put(R.id.step_1_desc, 5);
        sViewsWithIds.put(R.id.step_2, 6);
        sViewsWithIds.put(R.id.step_2_num, 7);
        sViewsWithIds.put(R.id.step_2_img, 8);
        sViewsWithIds.put(R.id.step_2_desc, 9);
        sViewsWithIds.put(R.id.step_3, 10);
        sViewsWithIds.put(R.id.step_3_num, 11);
        sViewsWithIds.put(R.id.step_3_img, 12);
        sViewsWithIds.put(R.id.step_3_desc, 13);
        sViewsWithIds.put(R.id.go_button, 14);
        sViewsWithIds.put(R.id.close, 15);
    }
    @NonNull
    private final LinearLayout boundView0;

    public DialogInviteContactsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen covers root slot 0 plus slots 1 to 15; it must be one more than the highest slot
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogInviteContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of numeric order to match the parent's argument order. For example,
        // close comes first from slot 15, and each step's description (slot 5, 9, 13) comes before
        // its image and number.
        super(bindingComponent, root, 0
            , (ImageView) bindings[15]
            , (ShapeTextView) bindings[1]
            , (ShapeTextView) bindings[14]
            , (ShapeLinearLayout) bindings[2]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (ShapeLinearLayout) bindings[6]
            , (TextView) bindings[9]
            , (ImageView) bindings[8]
            , (TextView) bindings[7]
            , (ShapeLinearLayout) bindings[10]
            , (TextView) bindings[13]
            , (ImageView) bindings[12]
            , (TextView) bindings[11]
            );
        this.boundView0 = (LinearLayout) bindings[0];
        // Clears the root's own tag, then setRootTag records this binding on the root view.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Schedules a first executeBindings pass; with no expressions, that pass only resets the
        // flag.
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
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags under the lock is what makes
            // hasPendingBindings turn false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
