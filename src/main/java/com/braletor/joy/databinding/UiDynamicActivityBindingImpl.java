/*
 * Routes taps on three LottieAnimationView children of the activities FlexboxLayout to the
 * WidgetNavigator in mAction. The constructor resolves the four views and builds three
 * ClickCallback objects with this binding as listener and source ids 1 to 3. The first
 * executeBindings attaches each callback to its view. _internalCallbackOnClick reads mAction at
 * tap time, switches on the source id and calls the matching navigator method. A later setAction
 * only swaps the field and needs no listener work.
 */
package com.braletor.joy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UiDynamicActivityBindingImpl extends UiDynamicActivityBinding implements com.braletor.joy.binding.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id, so mapBindings fills all four slots from the bound views alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView1;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView2;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public UiDynamicActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root FlexboxLayout at 0 and the three animation views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UiDynamicActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[0]
            );
        // Slot 0 is the root, so activities and root are the same view.
        this.activities.setTag(null);
        this.mboundView1 = (com.airbnb.lottie.LottieAnimationView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.airbnb.lottie.LottieAnimationView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.airbnb.lottie.LottieAnimationView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.braletor.joy.binding.callback.ClickCallback(this, 3);
        mCallback14 = new com.braletor.joy.binding.callback.ClickCallback(this, 1);
        mCallback15 = new com.braletor.joy.binding.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1, which installs the listeners, is set. The action is read at tap
                // time, so flag 0 needs no view work.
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
            // Any id but 15 is reported as not handled. A value of the wrong type for id 15 throws
            // ClassCastException at the cast.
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
        // Tells observers of property id 15 that the action changed, then asks for a rebind.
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
        // Only flag 1 leads to work. A rebind after setAction alone sets flag 0 and leaves the
        // views untouched.
        if ((dirtyFlags & 0x2L) != 0) {
                this.mboundView1.setOnClickListener(mCallback14);
                this.mboundView2.setOnClickListener(mCallback15);
                this.mboundView3.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // action != null
        boolean actionJavaLangObjectNull = false;
        // action
        com.braletor.joy.widget.WidgetNavigator action = mAction;



        // With a null action, every case skips its call, so a tap does nothing.
        actionJavaLangObjectNull = (action) != (null);
        switch(sourceId) {
            // For example, a tap on mboundView3 runs mCallback16 with id 3 and lands here.
            case 3: {
                if (actionJavaLangObjectNull) {



                    action.onDeactivated();
                }
                break;
            }
            case 1: {
                if (actionJavaLangObjectNull) {



                    action.openSpinWheel();
                }
                break;
            }
            case 2: {
                if (actionJavaLangObjectNull) {



                    action.onActivated();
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
