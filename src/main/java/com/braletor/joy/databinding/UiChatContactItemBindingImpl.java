package com.braletor.joy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlaza.lucky.R;

/**
 * Row binding for a chat contact: holds the id'd child views, and routes the four action views to
 * the ImCustomActions variable "action".
 */
public class UiChatContactItemBindingImpl extends UiChatContactItemBinding implements com.braletor.joy.binding.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot in the array that mapBindings fills for this id. The constructor
        // reads slots 5 to 8 by these numbers, so both places must change together.
        sViewsWithIds.put(R.id.contact_avatar, 5);
        sViewsWithIds.put(R.id.jump_coin, 6);
        sViewsWithIds.put(R.id.contact_nickname, 7);
        sViewsWithIds.put(R.id.phone_number, 8);
    }
    // views
    @NonNull
    private final com.evlaza.base.widget.shaped.ShapedConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView[] mboundViews = new android.widget.TextView[4];

    public UiChatContactItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: slot 0 for the root, the four action views, and the four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UiChatContactItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.braletor.joy.widget.AnimatorImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        for (int i = 0; i < 4; i++) {
            this.mboundViews[i] = (android.widget.TextView) bindings[i + 1];
            this.mboundViews[i].setTag(null);
        }
        this.mboundView0 = (com.evlaza.base.widget.shaped.ShapedConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, which installs the listeners; they read mAction at click time.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 is the id of the "action" variable
        if (15 == variableId) {
            setAction((com.evlaza.base.widget.ImCustomActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAction(@Nullable com.evlaza.base.widget.ImCustomActions Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            for (int i = 0; i < 4; i++) {
                this.mboundViews[i].setOnClickListener(new com.braletor.joy.binding.callback.ClickCallback(this, i + 1));
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.evlaza.base.widget.ImCustomActions action = mAction;
        if (action == null) {
            return;
        }
        switch(sourceId) {
            case 1:
                action.openContacts();
                break;
            case 2:
                action.openInvite();
                break;
            case 3:
                action.openFacebook();
                break;
            case 4:
                action.openWhatsapp();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
