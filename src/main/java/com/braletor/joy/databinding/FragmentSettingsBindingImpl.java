/*
 * Binds the settings layout: it finds each view by its slot in a mapped array, passes the views to
 * the parent constructor, and keeps the language row's content text in step with the view model's
 * language observable. Pending work is a bit mask, where setViewmodel sets 0x2, a change of the
 * observed string sets 0x1 and invalidateAll sets 0x4. requestRebind schedules executeBindings,
 * which takes and clears the mask, re-registers the observable and writes its current value to
 * selectLanguage. Every read or write of the mask is made under synchronized(this).
 */
package com.braletor.joy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlaza.lucky.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapping needs no include table.
        sIncludes = null;
        // Maps view ids to slots in the bindings array, e.g. R.id.logout to 11, so the Button
        // arrives as bindings[11]; slots 0 and 1, the root and selectLanguage, are not listed and
        // are read directly by the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.calendar_remind, 3);
        sViewsWithIds.put(R.id.calendar_remind_menu, 4);
        sViewsWithIds.put(R.id.calendar_attendance, 5);
        sViewsWithIds.put(R.id.calendar_switch, 6);
        sViewsWithIds.put(R.id.clear_cache, 7);
        sViewsWithIds.put(R.id.user_service_protocol, 8);
        sViewsWithIds.put(R.id.about, 9);
        sViewsWithIds.put(R.id.delete_account, 10);
        sViewsWithIds.put(R.id.logout, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, one more than the highest slot used, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single tracked observable, local field 0; arguments follow the parent's
        // parameter order, not slot order, so about is bindings[9] and selectLanguage is
        // bindings[1].
        super(bindingComponent, root, 1
            , (com.evlaza.base.widget.MenuItemLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.evlaza.base.widget.NoEventSwitch) bindings[6]
            , (com.evlaza.base.widget.MenuItemLayout) bindings[7]
            , (com.evlaza.base.widget.MenuItemLayout) bindings[10]
            , (android.widget.Button) bindings[11]
            , (com.evlaza.base.widget.MenuItemLayout) bindings[1]
            , (com.evlaza.base.widget.TitleBar) bindings[2]
            , (com.evlaza.base.widget.MenuItemLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags on the root and selectLanguage are cleared once both views are held in fields.
        this.mboundView0.setTag(null);
        this.selectLanguage.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass writes the text even if no view model is
        // ever set, in which case the text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, because executeBindings tests the
                // whole 0x7 mask.
                mDirtyFlags = 0x4L;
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
        // 2 is this layout's id for viewmodel; any other id returns false, telling the caller the
        // variable is not used here.
        if (2 == variableId) {
            setViewmodel((com.braletor.joy.controller.settings.viewmodel.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.braletor.joy.controller.settings.viewmodel.SettingsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR keeps any bits already pending.
            mDirtyFlags |= 0x2L;
        }
        // Reports the property change under id 2 before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration, made by updateRegistration(0, ...); other ids
        // return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMLanguageObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMLanguageObservable(androidx.databinding.ObservableField<java.lang.String> ViewmodelMLanguageObservable, int fieldId) {
        // ObservableField.set reports id 0; returning true asks the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a change that lands during this pass sets
            // fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braletor.joy.controller.settings.viewmodel.SettingsViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelMLanguageObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMLanguageObservable = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.mLanguageObservable
                    viewmodelMLanguageObservable = viewmodel.mLanguageObservable;
                }
                // Moves the slot-0 listener to the current observable; with null it only
                // unregisters, so a replaced view model's field no longer triggers rebinds.
                updateRegistration(0, viewmodelMLanguageObservable);


                if (viewmodelMLanguageObservable != null) {
                    // read viewmodel.mLanguageObservable.get()
                    viewmodelMLanguageObservableGet = viewmodelMLanguageObservable.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setViewmodel(vm) sets 0x2, 0x2 & 0x7 is nonzero, so vm's field is
            // registered, read and shown; a null model or field shows null.
            this.selectLanguage.setContentText(viewmodelMLanguageObservableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.mLanguageObservable
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
