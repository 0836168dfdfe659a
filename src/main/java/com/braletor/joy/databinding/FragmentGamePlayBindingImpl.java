/*
 * Concrete binding that finds seven tagged views in the root and passes them, cast to their widget
 * types, to the parent's fields. It accepts one variable, a MatchViewModel, and tracks rebinds in
 * a single dirty-flag word guarded by the instance lock. invalidateAll sets that word,
 * hasPendingBindings tests it, and executeBindings clears it without updating any view.
 */
package com.braletor.joy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlaza.lucky.R;

public class FragmentGamePlayBindingImpl extends FragmentGamePlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array; slot 0 is reserved for the root, so
        // the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.holder, 2);
        sViewsWithIds.put(R.id.holder_layout, 3);
        sViewsWithIds.put(R.id.load_progress_anim, 4);
        sViewsWithIds.put(R.id.loading_lottie, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.web_view_controller, 7);
    }

    public FragmentGamePlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root plus the seven ids above, and the array is complete before
        // the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGamePlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 alone marks a full rebind; requestRebind schedules executeBindings
                // instead of running it right away.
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
        // Id 2 is the only variable accepted. The object is cast to MatchViewModel, so any other
        // type throws ClassCastException. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewmodel((com.braletor.joy.controller.match.viewmodel.MatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.braletor.joy.controller.match.viewmodel.MatchViewModel Viewmodel) {
        // Only the reference is kept; no dirty bit is set and no rebind is requested.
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
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to bit 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
