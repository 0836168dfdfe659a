/*
 * Concrete binding for dialog_game_tab_guide that finds its seven child views once and exposes
 * them through the parent's fields. Construction walks the view tree via mapBindings into an
 * eight-slot array. Slot 0 holds the root layout and slots 1 to 7 hold the ids listed in
 * sViewsWithIds; each slot is then cast into the matching constructor argument. The layout binds
 * no variables or observables, so the invalidateAll, requestRebind and executeBindings cycle only
 * sets and clears one bit and never touches a view.
 */
package com.braletor.joy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evlaza.base.widget.shaped.ShapeTextView;
import com.evlaza.lucky.R;

public class DialogGameTabGuideBindingImpl extends DialogGameTabGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers decide where each id lands in the bindings array, and the private
        // constructor reads them back by the same numbers; for example, R.id.cash_lottie goes into
        // slot 2, which becomes cashLottie.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.game_icon, 1);
        sViewsWithIds.put(R.id.cash_lottie, 2);
        sViewsWithIds.put(R.id.plugin_game_name, 3);
        sViewsWithIds.put(R.id.plugin_game_tag, 4);
        sViewsWithIds.put(R.id.guide_hand, 5);
        sViewsWithIds.put(R.id.skip, 6);
        sViewsWithIds.put(R.id.guide_tip, 7);
    }
    @NonNull
    private final RelativeLayout boundView0;

    public DialogGameTabGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must be one more than the highest slot used: root slot 0 plus slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogGameTabGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[2]
            , (SimpleDraweeView) bindings[1]
            , (LottieAnimationView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (ShapeTextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.boundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag this binding uses. When the constructor calls this, it
                // replaces the all-ones initial value.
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
        return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
