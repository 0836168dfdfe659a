/*
 * Binds the task-center screen's views to a MainViewModel and keeps them in step with its user,
 * cash and joy observables. The constructor maps the layout into a slot array and hands the views
 * to the base class. Observable callbacks arrive through onFieldChange and set bits in mDirtyFlags
 * under the instance lock. executeBindings later swaps those bits out and rewrites only the
 * affected views: nickname, avatar, cash and joy balances. The included header binding is
 * invalidated, observed and executed alongside this one, so it refreshes on the same pass.
 */
package com.braletor.joy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlaza.lucky.R;

public class FragmentTaskCenterBindingImpl extends FragmentTaskCenterBinding {

    /**
     * Describes one include: the container in slot 5 holds the header layout, whose binding object
     * lands in slot 6 of the array mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to their slot in the bindings array (slots 7 to 19); views not listed
     * here are found by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array size of 20 must match the count passed to mapBindings and cover every slot
        // index used in the constructor, 0 through 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(5, new String[] {"ui_home_task_header"}, new int[] {6},
                new int[] {R.layout.ui_home_task_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 7);
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.coordinator, 9);
        sViewsWithIds.put(R.id.magic_indicator, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
        sViewsWithIds.put(R.id.chicken_energy_reward_layout, 12);
        sViewsWithIds.put(R.id.chicken_power_notify, 13);
        sViewsWithIds.put(R.id.chicken_img, 14);
        sViewsWithIds.put(R.id.chicken_name, 15);
        sViewsWithIds.put(R.id.chicken_level, 16);
        sViewsWithIds.put(R.id.chicken_energy, 17);
        sViewsWithIds.put(R.id.chicken_power_progress, 18);
        sViewsWithIds.put(R.id.energy_reward_amount, 19);
    }

    /**
     * Root RelativeLayout from slot 0; it is kept only so its lookup tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTaskCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array the private
        // constructor casts views out of; a size or index mismatch here gives a wrong cast or a
        // null view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentTaskCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 reserves observer ids 0 to 3, which updateRegistration and
        // onFieldChange use for the header, user, cash and joy observables.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.evlaza.base.widget.shaped.ShapeTextView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (com.evlaza.base.widget.chicken.ChickenEnergyCollectLayout) bindings[12]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.evlaza.base.widget.shaped.ShapeRelativeLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (com.braletor.joy.databinding.UiHomeTaskHeaderBinding) bindings[6]
            , (com.evlaza.base.widget.shaped.ShapeTextView) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // Tags used to locate these bound views are cleared after mapping so they do not stay on
        // the views.
        this.appBarLayout.setTag(null);
        this.avatarView.setTag(null);
        this.cashBalance.setTag(null);
        this.joyBalance.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickname.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so views show model values without
        // an explicit call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every mask tested in executeBindings (0x1fe, 0x1f2, 0x1d2,
                // 0x132, 0x114, 0x118), so one full invalidation refreshes all four bound views.
                mDirtyFlags = 0x100L;
        }
        // The header binding keeps its own dirty state, so it has to be invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, so callers waiting on pending bindings
        // also wait for the header.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2 is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        // 2 is the id of the "viewmodel" variable
        if (2 == variableId) {
            setViewmodel((com.braletor.joy.controller.main.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.braletor.joy.controller.main.viewmodel.MainViewModel Viewmodel) {
        // Replacing the model sets 0x10, which every model-reading mask includes, so the next
        // executeBindings re-reads all observables from the new model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on this binding that property 2 changed, then schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id routes to the handler for the observable registered under it; returning
        // true marks the change as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.braletor.joy.databinding.UiHomeTaskHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelMObservableUser((com.braletor.joy.utils.observable.ObservableUser) object, fieldId);
            case 2 :
                return onChangeViewmodelMCashObservable((androidx.databinding.ObservableLong) object, fieldId);
            case 3 :
                return onChangeViewmodelMJoyBalance((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.braletor.joy.databinding.UiHomeTaskHeaderBinding Header, int fieldId) {
        // Only a whole-object change (field id 0) of the header is recorded, as bit 0x1; other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // field id 0 means the whole object changed; the others are single properties of the user
    private boolean onChangeViewmodelMObservableUser(com.braletor.joy.utils.observable.ObservableUser ViewmodelMObservableUser, int fieldId) {
        // Field ids map to bits as follows: 0 to 0x2, 22 to 0x20, 12 to 0x40 and 25 to 0x80. Bit
        // 0x20 falls only in the avatar mask 0x132. Bits 0x40 and 0x80 fall only in the nickname
        // mask 0x1d2. Any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMCashObservable(androidx.databinding.ObservableLong ViewmodelMCashObservable, int fieldId) {
        // Any change to the cash value sets 0x4, which the cash mask 0x114 picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMJoyBalance(androidx.databinding.ObservableLong ViewmodelMJoyBalance, int fieldId) {
        // Any change to the joy balance sets 0x8, which the joy mask 0x118 picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelMObservableUserUidTaskBack3 = false;
        long viewmodelMObservableUserUid = 0;
        java.lang.String viewmodelMObservableUserAvatarUrl = null;
        androidx.databinding.ObservableLong viewmodelMCashObservable = null;
        java.lang.String viewmodelMCashObservableNullJavaLangStringStringZeroLongCommonUtilsAmountFormatterFormatCashViewmodelMCashObservable = null;
        androidx.databinding.ObservableLong viewmodelMJoyBalance = null;
        com.braletor.joy.utils.observable.ObservableUser viewmodelMObservableUser = null;
        java.lang.String viewmodelMJoyBalanceJavaLangStringStringZeroLongCommonUtilsAmountFormatterFormatJoyViewmodelMJoyBalance = null;
        java.lang.String viewmodelMObservableUserUsername = null;
        com.braletor.joy.controller.main.viewmodel.MainViewModel viewmodel = mViewmodel;

        // Mask 0x1fe is every bit except the header bit 0x1; a header-only change skips all model
        // reads and just runs the header binding below.
        if ((dirtyFlags & 0x1feL) != 0) {


            if ((dirtyFlags & 0x1f2L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mObservableUser
                        viewmodelMObservableUser = viewmodel.mObservableUser;
                    }
                    // Re-registers observer id 1 on the current user object, moving the listener
                    // off any previous user; passing null leaves nothing observed under that id.
                    updateRegistration(1, viewmodelMObservableUser);


                if ((dirtyFlags & 0x1d2L) != 0) {

                        // With a null user the uid stays 0, which is not -1. The user then counts
                        // as logged in, and the nickname is later set from a null username.
                        if (viewmodelMObservableUser != null) {
                            // read viewmodel.mObservableUser.uid
                            viewmodelMObservableUserUid = viewmodelMObservableUser.getUid();
                        }


                        // read viewmodel.mObservableUser.uid == -1
                        viewmodelMObservableUserUidTaskBack3 = (viewmodelMObservableUserUid) == (-1L);
                    // The uid test is turned into a dirty bit: 0x200 when uid is not -1, 0x400
                    // when it is. The username read below is gated on 0x200.
                    if((dirtyFlags & 0x1d2L) != 0) {
                        if(viewmodelMObservableUserUidTaskBack3) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }
                // The avatar URL is read only when the user, the model, a full invalidation or
                // user field 22 (bit 0x20) changed.
                if ((dirtyFlags & 0x132L) != 0) {

                        if (viewmodelMObservableUser != null) {
                            // read viewmodel.mObservableUser.avatar_url
                            viewmodelMObservableUserAvatarUrl = viewmodelMObservableUser.getAvatar_url();
                        }
                }
            }
            if ((dirtyFlags & 0x114L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mCashObservable
                        viewmodelMCashObservable = viewmodel.mCashObservable;
                    }
                    // A null cash observable is formatted as 0, so the text is always set even
                    // before the model provides a value; joy below follows the same rule.
                    updateRegistration(2, viewmodelMCashObservable);


                    // read com.evlaza.common.utils.AmountFormatter.formatCash(viewmodel.mCashObservable==null?0:viewmodel.mCashObservable.get())
                    viewmodelMCashObservableNullJavaLangStringStringZeroLongCommonUtilsAmountFormatterFormatCashViewmodelMCashObservable = com.evlaza.common.utils.AmountFormatter.formatCash(viewmodelMCashObservable == null ? 0l : viewmodelMCashObservable.get());
            }
            if ((dirtyFlags & 0x118L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mJoyBalance
                        viewmodelMJoyBalance = viewmodel.mJoyBalance;
                    }
                    // Observer id 3 follows whichever ObservableLong the current model holds in
                    // mJoyBalance.
                    updateRegistration(3, viewmodelMJoyBalance);


                    // read com.evlaza.common.utils.AmountFormatter.formatJoy(viewmodel.mJoyBalance==null?0:viewmodel.mJoyBalance.get())
                    viewmodelMJoyBalanceJavaLangStringStringZeroLongCommonUtilsAmountFormatterFormatJoyViewmodelMJoyBalance = com.evlaza.common.utils.AmountFormatter.formatJoy(viewmodelMJoyBalance == null ? 0l : viewmodelMJoyBalance.get());
            }
        }
        // Username is fetched only for a logged-in uid; for uid -1 it stays null and is replaced
        // by the not-logged-in string below.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewmodelMObservableUser != null) {
                    // read viewmodel.mObservableUser.username
                    viewmodelMObservableUserUsername = viewmodelMObservableUser.getUsername();
                }
        }

        // For example, a model whose user has uid -1 makes the nickname show
        // R.string.not_login_in; uid 42 with username "ann" shows "ann".
        if ((dirtyFlags & 0x1d2L) != 0) {

                // read viewmodel.mObservableUser.uid == -1 ? @string/not_login_in : viewmodel.mObservableUser.username
                viewmodelMObservableUserUsername = ((viewmodelMObservableUserUidTaskBack3) ? (nickname.getResources().getString(R.string.not_login_in)) : (viewmodelMObservableUserUsername));
        }
        // The avatar loader is called even with a null URL, so a missing user still passes through
        // the image loader.
        if ((dirtyFlags & 0x132L) != 0) {

                // load viewmodel.mObservableUser.avatar_url into avatarView
                com.evlaza.common.utils.image.ImageLoader.load(this.avatarView, viewmodelMObservableUserAvatarUrl, null, null, null, null, 0, 0, 0);
        }
        // Cash text is rewritten only for bits in 0x114: cash value 0x4, model 0x10 or full
        // invalidation 0x100.
        if ((dirtyFlags & 0x114L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashBalance, viewmodelMCashObservableNullJavaLangStringStringZeroLongCommonUtilsAmountFormatterFormatCashViewmodelMCashObservable);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joyBalance, viewmodelMJoyBalanceJavaLangStringStringZeroLongCommonUtilsAmountFormatterFormatJoyViewmodelMJoyBalance);
        }
        if ((dirtyFlags & 0x1d2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, viewmodelMObservableUserUsername);
        }
        // Runs the header binding's pending work in the same pass, including header-only changes
        // flagged by bit 0x1.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: header
        0x2L: viewmodel.mObservableUser
        0x4L: viewmodel.mCashObservable
        0x8L: viewmodel.mJoyBalance
        0x10L: viewmodel
        0x20L: user property 22 (avatar)
        0x40L: user property 12 (nickname)
        0x80L: user property 25 (nickname)
        0x100L: invalidate all
        0x200L: viewmodel.mObservableUser.uid != -1
        0x400L: viewmodel.mObservableUser.uid == -1
    */
}
