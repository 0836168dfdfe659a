/*
 * Concrete binding for fragment_search_user. The constructor resolves each view by its slot, and
 * the binding then tracks pending rebinds in mDirtyFlags under the object's lock. invalidateAll
 * sets the flag and asks for a rebind, executeBindings clears it without touching any view, and
 * hasPendingBindings reports whether it is nonzero. The view model is stored but never read here.
 */
package com.braletor.joy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlaza.lucky.R;

public class FragmentSearchUserBindingImpl extends FragmentSearchUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, so
        // the ten views take slots 1 to 10 and the array size passed below is 11. Each key must
        // equal the id the view carries, or that view is not put in its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_bar, 1);
        sViewsWithIds.put(com.evlaza.lucky.R.id.edit_text, 2);
        sViewsWithIds.put(com.evlaza.lucky.R.id.clear_edit, 3);
        sViewsWithIds.put(com.evlaza.lucky.R.id.cancel, 4);
        sViewsWithIds.put(com.evlaza.lucky.R.id.user_info, 5);
        sViewsWithIds.put(com.evlaza.lucky.R.id.avatar, 6);
        sViewsWithIds.put(com.evlaza.lucky.R.id.username, 7);
        sViewsWithIds.put(com.evlaza.lucky.R.id.action, 8);
        sViewsWithIds.put(com.evlaza.lucky.R.id.search_layout, 9);
        sViewsWithIds.put(com.evlaza.lucky.R.id.search_id, 10);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public FragmentSearchUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built before the private constructor so it can be passed straight into the
        // call to super; a view missing from the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by id. For example, action is bindings[8] because
        // R.id.action maps to 8, and searchBar is bindings[1]. A view of another type in a slot
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The root of fragment_search_user must be a RelativeLayout, or this cast fails.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them; any nonzero value makes
                // hasPendingBindings true.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 2 is taken, and it is routed to setViewmodel. A non-null value that is not an
        // AddFriendViewModel throws ClassCastException, while null is accepted. Any other id
        // returns false.
        if (2 == variableId) {
            setViewmodel((com.braletor.joy.controller.add_friend.viewmodel.AddFriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.braletor.joy.controller.add_friend.viewmodel.AddFriendViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2, because
     * this initializer runs after super returns and before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
