/*
 * Connects two tappable areas of the activities panel to the WidgetNavigator held in mAction. The
 * constructor places the mapped views in the parent's fields and its own, then builds two
 * ClickCallback objects with this binding as listener and source ids 1 and 2. It then requests a
 * rebind, and the first executeBindings attaches those callbacks to the two ShapeRelativeLayout
 * views. _internalCallbackOnClick switches on the source id and reads mAction only at tap time, so
 * replacing the action needs no new listeners.
 */
package com.braletor.joy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlaza.lucky.R;

public class UiDynamicActivitiesBindingImpl extends UiDynamicActivitiesBinding implements com.braletor.joy.binding.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.more fills slot 3, which the constructor passes on as the more field. Slots 0 to 2
        // hold the root and the two tappable layouts.
        sViewsWithIds.put(R.id.more, 3);
    }
    // views
    @NonNull
    private final com.evlaza.base.widget.shaped.ShapeRelativeLayout mboundView1;
    @NonNull
    private final com.evlaza.base.widget.shaped.ShapeRelativeLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public UiDynamicActivitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root FlexLayout at 0, the tappable layouts at 1 and 2, and more at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UiDynamicActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mmin18.widget.FlexLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Slot 0 is the root, so activityLayout and root are the same view.
        this.activityLayout.setTag(null);
        this.mboundView1 = (com.evlaza.base.widget.shaped.ShapeRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evlaza.base.widget.shaped.ShapeRelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.braletor.joy.binding.callback.ClickCallback(this, 1);
        mCallback33 = new com.braletor.joy.binding.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1, which installs the listeners, is set. The action is read when a tap
                // happens, so flag 0 has no view work to trigger.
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
        // 15 is the id of the "action" variable
        if (15 == variableId) {
            setAction((com.braletor.joy.widget.WidgetNavigator) variable);
        }
        else {
            // Ids other than 15 are reported as not handled. A value of the wrong type for id 15
            // throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAction(@Nullable com.braletor.joy.widget.WidgetNavigator Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property id 15 that the action changed, before the rebind runs.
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
        // Only flag 1 leads to work. A rebind after setAction alone sets flag 0 and changes no
        // views.
        if ((dirtyFlags & 0x2L) != 0) {
                this.mboundView1.setOnClickListener(mCallback32);
                this.mboundView2.setOnClickListener(mCallback33);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // action != null
        boolean actionJavaLangObjectNull = false;
        // action
        com.braletor.joy.widget.WidgetNavigator action = mAction;



        // With a null action, both cases skip the call, so a tap does nothing.
        actionJavaLangObjectNull = (action) != (null);
        switch(sourceId) {
            case 1: {
                if (actionJavaLangObjectNull) {



                    action.onDeactivated();
                }
                break;
            }
            case 2: {
                if (actionJavaLangObjectNull) {



                    action.openSpinWheel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): action
        flag 1 (0x2L): null
    flag mapping end*/
}
