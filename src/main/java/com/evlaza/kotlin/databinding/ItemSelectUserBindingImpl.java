/*
 * Binds a User to a list row: setUser marks a dirty bit and asks for a rebind, and executeBindings
 * later reads the username and avatar URL and pushes them into the text view and the icon. The
 * dirty-flags word is shared state guarded by synchronizing on the binding. Bit 0x1 means the user
 * changed and bit 0x2 means a full refresh. Both bits are taken and cleared together before any
 * view is touched.
 */
package com.evlaza.kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlaza.common.utils.image.ImageLoader;
import com.evlaza.kotlin.BR;
import com.evlaza.kotlin.R;

public class ItemSelectUserBindingImpl extends ItemSelectUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the invite view's id to slot 3 of the bindings array, so the view is captured
        // without any binding expression of its own.
        sViewsWithIds.put(R.id.invite, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemSelectUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views from the root. Slots 0–2 are the views that carry
        // expressions, and slot 3 is found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.evlaza.base.widget.shaped.ShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to find these views during mapping, now that they are
        // held in fields.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings updates both views even when no user has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 lies inside the 0x3 mask, so the next pass always
                // updates the views.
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
        else {
            // Any other variable id returns false, which tells the caller that this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.evlaza.model.db.user.User User) {
        this.mUser = User;
        synchronized(this) {
            // ORed in, so a pending full refresh from invalidateAll is kept alongside the user
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setUser that runs during this pass
            // then sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userUsername = null;
        java.lang.String userAvatar_url = null;
        com.evlaza.model.db.user.User user = mUser;

        // Mask 0x3 covers both bits. For example, flags 0x2 with a null user leave both strings
        // null, and null is passed to the icon loader and to the text adapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    // read user.username
                    userUsername = user.getUsername();
                    // read user.avatar_url
                    userAvatar_url = user.getAvatar_url();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.load(this.icon, userAvatar_url, null, null, null, null, 0, 44, 44);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, userUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
