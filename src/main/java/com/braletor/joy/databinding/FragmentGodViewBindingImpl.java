/*
 * Concrete binding for fragment_god_view. It maps the inflated view tree into a 21-slot array,
 * hands the typed views to the parent constructor, and wires the scheme-test and web-test rows to
 * the view model through click callbacks. A dirty-flag word, guarded by synchronizing on the
 * binding, records what needs rebinding: invalidateAll and setViewmodel set bits and request a
 * rebind, and executeBindings later consumes them. Only the full-rebind bit leads to view updates,
 * so the two listeners and the uid text are applied after construction or invalidateAll. Each
 * click reads mViewmodel at the moment it happens.
 */
package com.braletor.joy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braletor.joy.binding.callback.ClickCallback;
import com.evlaza.lucky.R;

/**
 * Implements ClickListener so that both ClickCallback instances route clicks into
 * _internalCallbackOnClick, tagged with their source id.
 */
public class FragmentGodViewBindingImpl extends FragmentGodViewBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots in the bindings array. Slots 0 to 3 are not listed; they
        // hold the root, uid, schemeTest and webTest, whose tags the constructor clears after
        // mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.local_game, 5);
        sViewsWithIds.put(R.id.push_token, 6);
        sViewsWithIds.put(R.id.version_info, 7);
        sViewsWithIds.put(R.id.aaid, 8);
        sViewsWithIds.put(R.id.umeng_device, 9);
        sViewsWithIds.put(R.id.dokit, 10);
        sViewsWithIds.put(R.id.cpu, 11);
        sViewsWithIds.put(R.id.share_app_log, 12);
        sViewsWithIds.put(R.id.instance_id, 13);
        sViewsWithIds.put(R.id.banner_test, 14);
        sViewsWithIds.put(R.id.rewarded_video_test, 15);
        sViewsWithIds.put(R.id.interstitial_test, 16);
        sViewsWithIds.put(R.id.mrec_test, 17);
        sViewsWithIds.put(R.id.native_banner_test, 18);
        sViewsWithIds.put(R.id.native_mrec_test, 19);
        sViewsWithIds.put(R.id.adContainer, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mSchemeTestClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mWebTestClickCallback;

    public FragmentGodViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 21 covers slots 0 to 20, so a new view needs a new slot and a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is cast from a fixed slot that must agree with sViewsWithIds. For example,
     * aaid is slot 8, matching R.id.aaid mapped to 8.
     */
    private FragmentGodViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evlaza.base.widget.MenuItemLayout) bindings[8]
            , (com.evlaza.base.widget.BannerAdContainer) bindings[20]
            , (com.evlaza.base.widget.shaped.ShapeTextView) bindings[14]
            , (com.evlaza.base.widget.MenuItemLayout) bindings[11]
            , (com.evlaza.base.widget.MenuItemLayout) bindings[10]
            , (com.evlaza.base.widget.MenuItemLayout) bindings[13]
            , (com.evlaza.base.widget.shaped.ShapeTextView) bindings[16]
            , (com.evlaza.base.widget.MenuItemLayout) bindings[5]
            , (com.evlaza.base.widget.shaped.ShapeTextView) bindings[17]
            , (com.evlaza.base.widget.shaped.ShapeTextView) bindings[18]
            , (com.evlaza.base.widget.shaped.ShapeTextView) bindings[19]
            , (com.evlaza.base.widget.MenuItemLayout) bindings[6]
            , (com.evlaza.base.widget.shaped.ShapeTextView) bindings[15]
            , (com.evlaza.base.widget.MenuItemLayout) bindings[2]
            , (com.evlaza.base.widget.MenuItemLayout) bindings[12]
            , (com.evlaza.base.widget.TitleBar) bindings[4]
            , (com.evlaza.base.widget.MenuItemLayout) bindings[1]
            , (com.evlaza.base.widget.MenuItemLayout) bindings[9]
            , (com.evlaza.base.widget.MenuItemLayout) bindings[7]
            , (com.evlaza.base.widget.MenuItemLayout) bindings[3]
            );
        // Slot 0 is the layout's root LinearLayout, which has no public field.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // These four views carried tags used while mapping; those tags are cleared now that the
        // views are held in fields.
        this.mRootLayout.setTag(null);
        this.schemeTest.setTag(null);
        this.uid.setTag(null);
        this.webTest.setTag(null);
        // Stores this binding on the root view so the static bind and getBinding lookups can find
        // it.
        setRootTag(root);
        // Source ids 2 and 1 must match the cases in _internalCallbackOnClick. The listeners are
        // created once here and reused on every rebind.
        mWebTestClickCallback = new ClickCallback(this, 2);
        mSchemeTestClickCallback = new ClickCallback(this, 1);
        // Sets the full-rebind bit, so the first executeBindings attaches the listeners and fills
        // the uid text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced. executeBindings
                // only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means executeBindings has not yet consumed the flags set by invalidateAll or
            // setViewmodel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the viewmodel variable, the same id passed to notifyPropertyChanged. Any other
        // id returns false, telling the caller the variable does not belong to this layout.
        if (2 == variableId) {
            // A value of another type throws ClassCastException here.
            setViewmodel((com.braletor.joy.controller.god_view.viewmodel.GodViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.braletor.joy.controller.god_view.viewmodel.GodViewViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR keeps a pending full-rebind bit (0x2) rather than overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 are told first, then a rebind is requested. If only 0x1 is set,
        // executeBindings changes no view.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewmodelJavaLangObjectNull = false;

        // Id 1 comes from the scheme-test row and id 2 from the web-test row. Any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.braletor.joy.controller.god_view.viewmodel.GodViewViewModel viewmodel = mViewmodel;
                // The field is read once into a local, so the null check and the call both see the
                // same object even if setViewmodel runs in between.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // While no view model is set, a click on the scheme-test row is silently ignored.
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.schemeTest();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewmodelJavaLangObjectNull_1 = false;
                com.braletor.joy.controller.god_view.viewmodel.GodViewViewModel viewmodel_1 = mViewmodel;
                // Same one-read pattern as case 1. A null view model makes the web-test click a
                // no-op.
                viewmodelJavaLangObjectNull_1 = (viewmodel_1) != (null);
                if (viewmodelJavaLangObjectNull_1) {
                    viewmodel_1.webApiTest();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so bits set while the views below
            // are updated survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit does work here. If only 0x1 is set (the view model changed),
        // nothing is updated.
        if ((dirtyFlags & 0x2L) != 0) {
            this.schemeTest.setOnClickListener(mSchemeTestClickCallback);
            // The uid is read from the App instance when binding runs and is not observed, so a
            // later change shows only after invalidateAll.
            this.uid.setContentText(String.valueOf(com.braletor.joy.app.App.getInstance().getUid()));
            this.webTest.setOnClickListener(mWebTestClickCallback);
        }
    }
    // dirty flags: 0x1L viewmodel changed, 0x2L full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
