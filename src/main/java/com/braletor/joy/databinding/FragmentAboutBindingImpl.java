/*
 * Concrete binding for the about screen: the static table maps three view ids to slots, the
 * constructor passes those views to the base class in order, and a dirty flag tracks pending
 * rebinds. The view model arrives through setVariable, but no expression reads it, so
 * executeBindings only clears the flag.
 */
package com.braletor.joy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlaza.lucky.R;

public class FragmentAboutBindingImpl extends FragmentAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.check_version, 1);
        sViewsWithIds.put(R.id.logo, 2);
        // Slots 1 to 3 feed the base fields in constructor order: check_version, logo, toolbar;
        // the size 4 given to mapBindings is one past the highest slot.
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evlaza.base.widget.MenuItemLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.evlaza.base.widget.TitleBar) bindings[3]
            );
        setRootTag(root);
        // Replaces the all-ones initial flags with a single dirty bit and requests a rebind.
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
        boolean variableSet = true;
        // Only variable id 2 is handled, with the value cast to SettingsViewModel; any other id
        // leaves the binding unchanged and returns false.
        if (2 == variableId) {
            setViewmodel((com.braletor.joy.controller.settings.viewmodel.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.braletor.joy.controller.settings.viewmodel.SettingsViewModel Viewmodel) {
        // Stores the reference that getViewmodel returns; passing null clears it.
        this.mViewmodel = Viewmodel;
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

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
