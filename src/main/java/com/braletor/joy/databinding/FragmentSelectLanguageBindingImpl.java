/*
 * Concrete binding for fragment_select_language that finds the seven views by slot and keeps one
 * pending-rebind flag. invalidateAll sets mDirtyFlags and requests a rebind, executeBindings
 * clears it and writes no view, and hasPendingBindings reports it, all under the object's lock.
 * The stored SettingsViewModel is never read.
 */
package com.braletor.joy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlaza.lucky.R;

public class FragmentSelectLanguageBindingImpl extends FragmentSelectLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slots 1 to 7 follow slot 0, the root, which is why mapBindings gets a size of 8. A key
        // that differs from the view's real id leaves that slot null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.english, 2);
        sViewsWithIds.put(R.id.english_check, 3);
        sViewsWithIds.put(R.id.indonesian, 4);
        sViewsWithIds.put(R.id.indonesian_check, 5);
        sViewsWithIds.put(R.id.portuguese, 6);
        sViewsWithIds.put(R.id.portuguese_check, 7);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public FragmentSelectLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSelectLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so toolbar comes last as
        // bindings[1] while english is bindings[2]. A view of the wrong type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (com.evlaza.base.widget.TitleBar) bindings[1]
            );
        // Needs a RelativeLayout at the layout's root; its tag is cleared before setRootTag
        // records this binding on the root view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 2 is routed to setViewmodel and returns true; any other id leaves the binding
        // unchanged and returns false.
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
        // Only stores the reference; no flag is set, so no rebind follows.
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
    /**
     * This all-ones start is overwritten by invalidateAll in the constructor, because the
     * initializer runs right after super returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
