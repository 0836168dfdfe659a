/*
 * Concrete binding that locates five egg views by id and stores them in the superclass fields,
 * with a dirty-flag word tracking whether a rebind is pending. The constructor maps the tree, tags
 * the root, then invalidateAll sets flag 0x1 and requests a rebind; executeBindings merely clears
 * the flags because no variables exist, so hasPendingBindings is true only between those two
 * steps.
 */
package com.evlaza.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlaza.base.R;

public class UiChickenEggLayoutBindingImpl extends UiChickenEggLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow egg order, so egg_3 maps to bindings[3] and is passed third to the
        // superclass as egg3.
        sViewsWithIds.put(R.id.egg_1, 1);
        sViewsWithIds.put(R.id.egg_2, 2);
        sViewsWithIds.put(R.id.egg_3, 3);
        sViewsWithIds.put(R.id.egg_4, 4);
        sViewsWithIds.put(R.id.egg_5, 5);
    }

    public UiChickenEggLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must exist before super runs, hence the chained constructor; size 6 holds the
        // root at index 0 plus five eggs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UiChickenEggLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view with a listed id but another type would fail these casts at construction.
        super(bindingComponent, root, 0
            , (com.evlaza.base.widget.chicken.ChickenEggLayout) bindings[1]
            , (com.evlaza.base.widget.chicken.ChickenEggLayout) bindings[2]
            , (com.evlaza.base.widget.chicken.ChickenEggLayout) bindings[3]
            , (com.evlaza.base.widget.chicken.ChickenEggLayout) bindings[4]
            , (com.evlaza.base.widget.chicken.ChickenEggLayout) bindings[5]
            );
        setRootTag(root);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All-ones until the constructor runs invalidateAll; any non-zero value makes
     * hasPendingBindings true.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
