/*
 * Connects the gift bag layout's views to a binding that has no bound expressions. The constructor
 * resolves the views from the bindings array, and the binding pass only clears the pending flags.
 * The view model can arrive through setVariable with id 2 or through setViewmodel and is kept in
 * the inherited field. No view reads it here, and no observable slots are registered.
 */
package com.braletor.joy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braletor.joy.controller.plugin_float.viewmodel.PluginFloatViewModel;
import com.evlaza.lucky.R;

public class FragmentGameGiftBagBindingImpl extends FragmentGameGiftBagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 hold the gift bag, open, open-left and close views; slot 0 is the root layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gift_bag, 1);
        sViewsWithIds.put(R.id.open, 2);
        sViewsWithIds.put(R.id.open_left, 3);
        sViewsWithIds.put(R.id.close, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentGameGiftBagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, matching the reads in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentGameGiftBagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[4],
                (com.airbnb.lottie.LottieAnimationView) bindings[1],
                (com.evlaza.base.widget.shaped.ShapeTextView) bindings[2],
                (com.evlaza.base.widget.shaped.ShapeTextView) bindings[3]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidate target to trigger rebinding (once)
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only bit used for a refresh. executeBindings clears it without
            // applying anything to the views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // Only id 2 is handled; any other id returns false.
        if (2 == variableId) {
            setViewmodel((PluginFloatViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable PluginFloatViewModel Viewmodel) {
        // Only stores the reference: no flag is set and no rebind is requested.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask under the lock makes hasPendingBindings report false once this pass
        // has run.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
