/*
 * Binds a FreeJoyViewModel to the free-joy screen. Two ObservableLong balances, cash and joy, are
 * observed as local fields 0 and 1, formatted by AmountFormatter and written into the two amount
 * labels. The same labels get click listeners that route through _internalCallbackOnClick to the
 * view model. The bits are 0x1 cash, 0x2 joy, 0x4 view model and 0x8 full invalidate. Listeners
 * and the refresh style are applied only when 0x8 is dirty, while value changes touch just the
 * matching label.
 */
package com.braletor.joy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braletor.joy.binding.callback.ClickCallback;
import com.evlaza.common.utils.AmountFormatter;
import com.evlaza.common.utils.binding.RefreshStyler;
import com.evlaza.lucky.R;

public class FragmentFreeJoyBindingImpl extends FragmentFreeJoyBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 are views with no expressions. The bound views use slots 1 to 3 and the
        // root uses 0, giving 8 slots.
        sViewsWithIds.put(R.id.top_bar, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.spin_lottie, 7);
    }
    // views
    @NonNull
    private final com.evlaza.base.widget.shaped.ShapeLinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    public FragmentFreeJoyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFreeJoyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed objects: the cash balance in slot 0 and the joy balance in
        // slot 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (com.evlaza.base.widget.shaped.ShapeTextView) bindings[2]
            , (com.evlaza.base.widget.shaped.ShapeTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.cashAmount.setTag(null);
        this.joyAmount.setTag(null);
        this.mboundView0 = (com.evlaza.base.widget.shaped.ShapeLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smartRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new ClickCallback(this, 2);
        // Source id 1 belongs to joyAmount's listener and id 2, built just above, to cashAmount's.
        // Both are assigned before invalidateAll so they exist when executeBindings attaches them.
        mCallback55 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that attaches the listeners and styles the refresh layout.
                // It is also in masks 0xd and 0xe, so both amounts are formatted too.
                mDirtyFlags = 0x8L;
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
        // 2 is the id of the viewmodel variable
        if (2 == variableId) {
            setViewmodel((com.braletor.joy.controller.free_joy.viewmodel.FreeJoyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.braletor.joy.controller.free_joy.viewmodel.FreeJoyViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 is in 0xd and 0xe but differs from 0x8. A new view model re-reads and
            // re-registers both balances, but the listeners are not re-attached; they already read
            // mViewmodel at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMCashObservable((androidx.databinding.ObservableLong) object, fieldId);
            case 1 :
                return onChangeViewmodelMJoyBalance((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeViewmodelMCashObservable(androidx.databinding.ObservableLong ViewmodelMCashObservable, int fieldId) {
        // ObservableLong reports every set with field id 0, so each cash change marks only the
        // cash label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                    return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMJoyBalance(androidx.databinding.ObservableLong ViewmodelMJoyBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the joy-balance bit, which only mask 0xe tests.
                    mDirtyFlags |= 0x2L;
            }
                    return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step lets a change that arrives during
            // this pass set new bits for the next pass.
            mDirtyFlags = 0;
        }
        long viewmodelMJoyBalanceGet = 0;
        long viewmodelMCashObservableGet = 0;
        androidx.databinding.ObservableLong viewmodelMCashObservable = null;
        androidx.databinding.ObservableLong viewmodelMJoyBalance = null;
        java.lang.String viewmodelMJoyJavaLangStringFormatJoy = null;
        java.lang.String viewmodelMCashJavaLangStringFormatCash = null;
        com.braletor.joy.controller.free_joy.viewmodel.FreeJoyViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1. Example: a cash change sets only 0x1, which matches 0xd but
            // not 0xe, so only the cash text is recomputed and written.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.mCashObservable
                        viewmodelMCashObservable = viewmodel.mCashObservable;
                    }
                    updateRegistration(0, viewmodelMCashObservable);
                    if (viewmodelMCashObservable != null) {
                        // With no view model or no balance, the value stays 0 and that 0 is still
                        // formatted and shown.
                        viewmodelMCashObservableGet = viewmodelMCashObservable.get();
                    }
                    // read AmountFormatter.formatCash(viewmodel.mCashObservable.get())
                    viewmodelMCashJavaLangStringFormatCash = AmountFormatter.formatCash(viewmodelMCashObservableGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.mJoyBalance
                        viewmodelMJoyBalance = viewmodel.mJoyBalance;
                    }
                    // Moves the slot-1 listener to the current joy balance; null leaves slot 1
                    // unregistered.
                    updateRegistration(1, viewmodelMJoyBalance);
                    if (viewmodelMJoyBalance != null) {
                        viewmodelMJoyBalanceGet = viewmodelMJoyBalance.get();
                    }
                    // read AmountFormatter.formatJoy(viewmodel.mJoyBalance.get())
                    viewmodelMJoyJavaLangStringFormatJoy = AmountFormatter.formatJoy(viewmodelMJoyBalanceGet);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.cashAmount.setOnClickListener(mCallback56);
            this.joyAmount.setOnClickListener(mCallback55);
            // The style name is passed to RefreshStyler as is, once per full invalidate.
            RefreshStyler.apply(this.smartRefresh, "custom");
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The same 0xd mask that computed the cash text guards this write, so the label is
            // never cleared by a skipped value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashAmount, viewmodelMCashJavaLangStringFormatCash);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joyAmount, viewmodelMJoyJavaLangStringFormatJoy);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // sourceId is the number given to ClickCallback: 1 comes from joyAmount and calls
        // joyRedeem, and 2 comes from cashAmount and calls bonusCash. A click while no view model
        // is set does nothing.
        switch (sourceId) {
            case 1: {
                com.braletor.joy.controller.free_joy.viewmodel.FreeJoyViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.joyRedeem();
                }
                break;
            }
            case 2: {
                com.braletor.joy.controller.free_joy.viewmodel.FreeJoyViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.bonusCash();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
