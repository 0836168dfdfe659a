/*
 * Concrete binding for the time-reward layout: it maps the inflated tree into 11 slots, passes the
 * views to the base class and fills in saveNum's text. The only expression it evaluates is a
 * formatted string from R.string.progress_formatter with the fixed arguments '0' and '3', set on
 * the first pass and on each full invalidation. Setting the viewmodel stores it without triggering
 * a rebind, and with no observables registered, onFieldChange always returns false.
 */
package com.braletor.joy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlaza.lucky.R;

public class FragmentTimeRewardBindingImpl extends FragmentTimeRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; views are found by id or by binding tag only.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 through 10; slot 1 (saveNum) has no entry here, so it is located by
        // its binding tag.
        sViewsWithIds.put(R.id.directions_layout, 2);
        sViewsWithIds.put(R.id.decoration, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.coin, 6);
        sViewsWithIds.put(R.id.directions_1, 7);
        sViewsWithIds.put(R.id.directions_2, 8);
        sViewsWithIds.put(R.id.directions_3, 9);
        sViewsWithIds.put(R.id.adContainer, 10);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTimeRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 must cover slot indexes 0 to 10 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTimeRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is saveNum and slot 0 the root; every other slot comes from the id map above.
        super(bindingComponent, root, 0
            , (com.evlaza.base.widget.BannerAdContainer) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.evlaza.base.widget.shaped.ShapeRelativeLayout) bindings[2]
            , (com.evlaza.base.widget.shaped.ShapeTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and saveNum had lookup tags, so those are the two cleared.
        this.saveNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag any test reads, so this pass always rewrites saveNum.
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
        // 2 is the id of the "viewmodel" variable
        if (2 == variableId) {
            setViewmodel((com.braletor.joy.controller.plugin_float.viewmodel.PluginFloatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.braletor.joy.controller.plugin_float.viewmodel.PluginFloatViewModel Viewmodel) {
        // Storing the model sets no dirty bit, and nothing it holds feeds the saveNum text.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no external change can schedule a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a later invalidateAll during the pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelNullJavaLangStringStringNumberZeroNumberThreeResourcesGetStringR_stringProgress_formatterViewmodelGetNumber = null;

        // The arguments are the chars '0' and '3', not ints, so the format string receives
        // Character values. The text is the same on every pass and does not depend on the model.
        if ((dirtyFlags & 0x2L) != 0) {

                    // read saveNum.resources.getString(R.string.progress_formatter, '0', '3')
                    viewmodelNullJavaLangStringStringNumberZeroNumberThreeResourcesGetStringR_stringProgress_formatterViewmodelGetNumber = ((saveNum.getResources()).getString(R.string.progress_formatter, '0', '3'));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Writes the formatted string only when bit 0x2 was set, meaning on construction or
            // after invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveNum, viewmodelNullJavaLangStringStringNumberZeroNumberThreeResourcesGetStringR_stringProgress_formatterViewmodelGetNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
