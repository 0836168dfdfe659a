/*
 * Concrete binding for the invite-details layout: five id-mapped views fill the base-class fields,
 * and a sixth TextView at index 6 shows the user's username. Bit 0 is set by setUser and bit 1 by
 * invalidateAll, and both of them request a rebind. executeBindings snapshots and clears the bits
 * under the lock, then rewrites the text when either bit was set. The view-model setter only
 * stores its argument.
 */
package com.evlaza.kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlaza.kotlin.BR;
import com.evlaza.kotlin.R;

public class FragmentInviteDetailsBindingImpl extends FragmentInviteDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.help_assist, 4);
        // Index 6, the username TextView, has no entry here, yet it is still filled in the
        // seven-slot array that mapBindings returns.
        sViewsWithIds.put(R.id.paypal, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentInviteDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInviteDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.evlaza.base.widget.BannerAdContainer) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // With no user yet, this first pass sets the text to null: flags 0x2 & 0x3 is nonzero and
        // userUsername stays null.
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
        if (BR.user == variableId) {
            setUser((com.evlaza.model.db.user.User) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.evlaza.kotlin.controller.piggy_bank.viewmodel.PiggyBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.evlaza.model.db.user.User User) {
        this.mUser = User;
        synchronized(this) {
            // OR keeps bits that are already pending; for example, 0x2 after invalidateAll becomes
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable com.evlaza.kotlin.controller.piggy_bank.viewmodel.PiggyBankViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setUser during the pass sets fresh bits
            // for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userUsername = null;
        com.evlaza.model.db.user.User user = mUser;

        // For example, flags 0x1 from setUser give 0x1 & 0x3 = 1, so the text is rewritten; flags
        // of 0 skip the view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    // read user.username
                    userUsername = user.getUsername();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userUsername);
        }
    }

    /**
     * Every bit starts set, so hasPendingBindings answers true from construction until the first
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
