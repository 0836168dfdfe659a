/*
 * Fills the fragment_home handles from a three-slot view array and keeps the dirty-flag state the
 * base class expects, but it binds no expressions: executeBindings only clears the flags.
 * setViewmodel stores the MainViewModel without setting a flag, requesting a rebind or notifying
 * observers, so swapping it changes nothing on screen.
 */
package com.braletor.joy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlaza.lucky.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0, the root homeRoot, is not listed here; its tag is cleared in the constructor
        // after mapping.
        sViewsWithIds.put(R.id.controller, 1);
        sViewsWithIds.put(R.id.bottom_tab, 2);
    }

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (me.majiajie.pagerbottomtabstrip.PageNavigationView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The root's mapping tag is cleared once the view is held in homeRoot.
        this.homeRoot.setTag(null);
        // Stores this binding on the root view so later lookups from that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full rebind. executeBindings here only clears flags, so this just makes
                // hasPendingBindings true until it runs.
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
        // Id 2 is the viewmodel variable. Other ids return false.
        if (2 == variableId) {
            setViewmodel((com.braletor.joy.controller.main.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.braletor.joy.controller.main.viewmodel.MainViewModel Viewmodel) {
        // Stores the value only, with no dirty bit, no notifyPropertyChanged and no rebind
        // request.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L viewmodel, 0x2L full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
