/*
 * Keeps a profile screen's views in step with a MainViewModel and sends the screen's clicks back
 * to it. The constructor finds the views in the inflated root, builds thirteen click callbacks and
 * marks every value dirty. Each observable the view model exposes reports changes through
 * onFieldChange, which ORs one bit into mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under the lock, recomputes only the values whose masks they touch,
 * and writes the results to the views. Clicks come back through _internalCallbackOnClick with the
 * id fixed at construction and are passed to the current view model, if one is set.
 */
package com.braletor.joy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braletor.joy.binding.callback.ClickCallback;
import com.evlaza.common.utils.AmountFormatter;
import com.evlaza.common.utils.image.ImageLoader;
import com.evlaza.lucky.R;

/**
 * Acts as its own click listener, so each ClickCallback it creates returns to
 * _internalCallbackOnClick with a small source id rather than needing a separate listener class.
 */
public class FragmentSelfInfoBindingImpl extends FragmentSelfInfoBinding implements ClickCallback.ClickListener {

    /**
     * Stays null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to fixed slots 21 to 30 of the bindings array; those views are found by
     * id, while slots 0 to 20 are views the binding writes to and finds without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must match the indices cast in the private constructor, or a view
        // lands in the wrong field and the cast fails.
        sViewsWithIds.put(R.id.header, 21);
        sViewsWithIds.put(R.id.action_notification, 22);
        sViewsWithIds.put(R.id.notification_badge, 23);
        sViewsWithIds.put(R.id.wallet_layout, 24);
        sViewsWithIds.put(R.id.balance, 25);
        sViewsWithIds.put(R.id.divider_horizontal, 26);
        sViewsWithIds.put(R.id.divider_1, 27);
        sViewsWithIds.put(R.id.banner, 28);
        sViewsWithIds.put(R.id.strategy, 29);
        sViewsWithIds.put(R.id.rate_us, 30);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each mboundViewN holds bindings[N], a view with no id; this one shows the joy balance
     * formatted by AmountFormatter.format.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Clickable row whose click (source id 7) calls selfJoy, like myJoyLayout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Shows today's joy amount, formatted by AmountFormatter.format.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Clickable text whose click (source id 12) calls settings.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Gets fixed text from cash_reward_formatter only on a full rebind, because it depends on no
     * observable.
     */
    @NonNull
    private final com.evlaza.base.widget.shaped.ShapeTextView mboundView19;
    /**
     * Its visibility is the raw int held by mSupportUnread.
     */
    @NonNull
    private final android.view.View mboundView20;
    /**
     * Shows the cash balance wrapped in cash_string_formatter.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows cash_string_formatter-style text derived from the joy balance and is made INVISIBLE
     * when the balance is 199 or less.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Each mCallbackNN is built with source id NN minus 39, so mCallback47 carries id 8 and
     * mCallback40 carries id 1; the switch in _internalCallbackOnClick depends on those ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    /**
     * Bits 0x1 to 0x40 mark the seven observables in slot order, 0x80 a new view model, 0x100 to
     * 0x800 single ObservableUser properties, and 0x1000 a full rebind; starting at -1 keeps
     * hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * Lets mapBindings fill a 31-slot array (indices 0 to 30) from the root, using sViewsWithIds
     * for the id-found views, then hands it to the private constructor.
     */
    public FragmentSelfInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Must run only with an array from mapBindings, since every slot is cast to a specific view
     * type and a layout mismatch fails here with ClassCastException.
     */
    private FragmentSelfInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 tells the base class how many observable slots to track, matching the localFieldId
        // values 0 to 6 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[22]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (com.evlaza.base.widget.RatioBanner) bindings[28]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (com.evlaza.base.widget.shaped.ShapedConstraintLayout) bindings[24]
            );
        // Clearing each bound view's tag drops the markers mapBindings used to find it, so the
        // tags can be used freely afterwards.
        this.avatar.setTag(null);
        this.cashLayout.setTag(null);
        this.editProfile.setTag(null);
        this.help.setTag(null);
        this.invite.setTag(null);
        this.inviteCode.setTag(null);
        this.joyShop.setTag(null);
        this.joySpin.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (com.evlaza.base.widget.shaped.ShapeTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.myJoyLayout.setTag(null);
        this.nickname.setTag(null);
        this.share.setTag(null);
        this.userId.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from the root.
        setRootTag(root);
        // listeners
        mCallback47 = new ClickCallback(this, 8);
        // Callbacks are made once and kept in final fields, so executeBindings can attach the same
        // instances on every full rebind.
        mCallback43 = new ClickCallback(this, 4);
        mCallback42 = new ClickCallback(this, 3);
        mCallback50 = new ClickCallback(this, 11);
        mCallback48 = new ClickCallback(this, 9);
        mCallback44 = new ClickCallback(this, 5);
        mCallback51 = new ClickCallback(this, 12);
        mCallback49 = new ClickCallback(this, 10);
        mCallback45 = new ClickCallback(this, 6);
        mCallback52 = new ClickCallback(this, 13);
        mCallback40 = new ClickCallback(this, 1);
        mCallback46 = new ClickCallback(this, 7);
        mCallback41 = new ClickCallback(this, 2);
        // Sets only the full-rebind bit; the first executeBindings then computes every value and
        // attaches all click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x1000 is part of every mask in executeBindings,
                // so this bit alone forces every branch to run.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, including the 0x1000 full-rebind bit, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the one variable this layout declares; callers use false to learn
        // that an id belongs to another layout.
        boolean variableSet = true;
        // Variable id 2 is the view model; any other id, null included, is left unset.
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
        // The field is written before the dirty bit so that a rebind triggered by this call reads
        // the new view model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x80 is in every per-observable mask, so a new view model makes every value be
            // read again and every observable be registered again from it.
            mDirtyFlags |= 0x80L;
        }
        // Notifies anything observing this binding as a whole that the view model property (id 2)
        // changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // casts to the type registered in that slot; an unknown slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                // ObservableUser can report changes to single properties as well as to itself, so
                // its handler sets finer bits than the plain observables do.
                return onChangeViewmodelMObservableUser((com.braletor.joy.utils.observable.ObservableUser) object, fieldId);
            case 1 :
                return onChangeViewmodelMTodayJoy((androidx.databinding.ObservableLong) object, fieldId);
            case 2 :
                return onChangeViewmodelMInputInviteCodeObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelMCashObservable((androidx.databinding.ObservableLong) object, fieldId);
            case 4 :
                return onChangeViewmodelMInviteCodeObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelMJoyBalance((androidx.databinding.ObservableLong) object, fieldId);
            case 6 :
                return onChangeViewmodelMSupportUnread((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMObservableUser(com.braletor.joy.utils.observable.ObservableUser MObservableUser, int fieldId) {
        // Field id 0 means the whole object changed, so the broad user bit 0x1 is set and every
        // user-derived value is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // avatar url
        else if (fieldId == 22) {
            synchronized(this) {
                    // Only the avatar mask 0x1181 includes 0x100, so only the image is reloaded.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // uid
        else if (fieldId == 12) {
            synchronized(this) {
                    // Both the uid mask 0x1281 and the nickname mask 0x1681 include 0x200, so
                    // visibility of the id views and the nickname are recomputed.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // username
        else if (fieldId == 25) {
            synchronized(this) {
                    // Only the nickname mask 0x1681 includes 0x400, so the shown name is
                    // recomputed without touching visibility.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // id
        else if (fieldId == 16) {
            synchronized(this) {
                    // Only the user-id text mask 0x1881 includes 0x800.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Any other property change on the user returns false, so no rebind is requested.
        return false;
    }
    /**
     * The single-value observables only ever report field id 0; each sets its own bit, which the
     * matching mask in executeBindings picks up.
     */
    private boolean onChangeViewmodelMTodayJoy(androidx.databinding.ObservableLong MTodayJoy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMInputInviteCodeObservable(androidx.databinding.ObservableBoolean MInputInviteCodeObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMCashObservable(androidx.databinding.ObservableLong MCashObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMInviteCodeObservable(androidx.databinding.ObservableField<java.lang.String> MInviteCodeObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMJoyBalance(androidx.databinding.ObservableLong MJoyBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMSupportUnread(androidx.databinding.ObservableInt MSupportUnread, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags inside the lock means a change that arrives while views
        // are being written sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelObservableUserGetAvatar_url = null;
        boolean viewmodelObservableUserGetUidIsMinusOne = false;
        java.lang.String androidxDatabindingAdaptersTextViewBindingAdapterGetTextString = null;
        com.braletor.joy.utils.observable.ObservableUser viewmodelObservableUser = null;
        androidx.databinding.ObservableInt viewmodelSupportUnread = null;
        // The view model is read once into a local, so a setViewmodel call during this pass cannot
        // mix two models in one update.
        com.braletor.joy.controller.main.viewmodel.MainViewModel viewmodel = mViewmodel;
        java.lang.String androidxDatabindingAdaptersTextViewBindingAdapterGetTextUserId = null;
        java.lang.String viewmodelObservableUserGetUsername = null;
        int viewmodelJoyBalanceGetJavaLangObjectNull199ViewVISIBLEViewINVISIBLE = 0;
        boolean viewmodelJoyBalanceGetJavaLangObjectNull199 = false;
        androidx.databinding.ObservableBoolean viewmodelInputInviteCodeObservable = null;
        boolean viewmodelInputInviteCodeObservableGet = false;
        int viewmodelObservableUserGetUidViewGONEViewVISIBLE = 0;
        int viewmodelInputInviteCodeObservableGetViewGONEViewVISIBLE = 0;
        long viewmodelMJoyBalance = 0;
        androidx.databinding.ObservableLong viewmodelTodayJoy = null;
        long viewmodelTodayJoyGetLong = 0;
        long viewmodelCashObservableGetLong = 0;
        java.lang.String viewmodelInviteCodeObservableGet = null;
        long viewmodelMCash = 0;
        java.lang.String androidxDatabindingAdaptersTextViewBindingAdapterGetTextViewmodelCashObservable = null;
        java.lang.String androidxDatabindingAdaptersTextViewBindingAdapterGetTextViewmodelMCash = null;
        java.lang.String viewmodelJoyBalance = null;
        java.lang.String androidxDatabindingAdaptersTextViewBindingAdapterGetTextViewmodelTodayJoy = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelInviteCodeObservable = null;
        java.lang.String androidxDatabindingAdaptersTextViewBindingAdapterGetTextViewmodelMInviteCodeObservable = null;
        java.lang.String viewmodelObservableUserGetId = null;
        androidx.databinding.ObservableLong cashObservable = null;
        androidx.databinding.ObservableLong joyBalance = null;
        int supportUnreadGetVisibilityViewGONEViewVISIBLE1 = 0;
        java.lang.String androidxDatabindingAdaptersTextViewBindingAdapterGetTextViewmodelMJoyBalance = null;
        java.lang.String androidxDatabindingAdaptersTextViewBindingAdapterGetTextViewmodelJoyBalance = null;

        // 0x1fff covers all thirteen input bits; when none is set, only the branch bits tested
        // below could apply and those are all zero too.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1f81 is the union of every user-related mask; e.g. an avatar-only change (0x100)
            // enters here but skips the uid branch, because 0x100 & 0x1681 is 0.
            if ((dirtyFlags & 0x1f81L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.mObservableUser
                            viewmodelObservableUser = viewmodel.mObservableUser;
                        }
                        // Registering slot 0 every time moves the change listener to whatever user
                        // object the view model now holds, or removes it when that is null.
                        updateRegistration(0, viewmodelObservableUser);


                        // With no user the uid reads as 0L, so it counts as not -1 and the
                        // logged-in layout is used.
                        if ((dirtyFlags & 0x1681L) != 0) {

                                // read viewmodel.mObservableUser.getUid() == -1
                                viewmodelObservableUserGetUidIsMinusOne = ((viewmodelObservableUser != null ? viewmodelObservableUser.getUid() : 0L)) == (-1);
                            // Branch bits above 0x1000 never come from mDirtyFlags; they live only
                            // in this local copy and record which side of a condition was taken.
                            if((dirtyFlags & 0x1281L) != 0) {
                                if(viewmodelObservableUserGetUidIsMinusOne) {
                                        dirtyFlags |= 0x40000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000L;
                                }
                            }
                            // Setting 0x80000 when uid is not -1 is what later makes the username
                            // be read; when it is -1 the username is never fetched.
                            if((dirtyFlags & 0x1681L) != 0) {
                                if(viewmodelObservableUserGetUidIsMinusOne) {
                                        dirtyFlags |= 0x100000L;
                                }
                                else {
                                        dirtyFlags |= 0x80000L;
                                }
                            }


                                // read viewmodel.mObservableUser.getUid() == -1 ? View.GONE : View.VISIBLE
                                viewmodelObservableUserGetUidViewGONEViewVISIBLE = ((viewmodelObservableUserGetUidIsMinusOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        }


                        // A null user gives a null URL, which is still passed to ImageLoader
                        // below.
                        if ((dirtyFlags & 0x1181L) != 0) {
                            // read viewmodel.mObservableUser.avatar_url
                            viewmodelObservableUserGetAvatar_url = viewmodelObservableUser != null ? viewmodelObservableUser.getAvatar_url() : null;
                        }


                        // Runs when the whole user, the view model or the id property changed.
                        if ((dirtyFlags & 0x1881L) != 0) {
                            // read viewmodel.mObservableUser.id
                            viewmodelObservableUserGetId = viewmodelObservableUser != null ? viewmodelObservableUser.getId() : null;


                            // read @string/user_id
                            androidxDatabindingAdaptersTextViewBindingAdapterGetTextUserId = userId.getResources().getString(R.string.user_id, viewmodelObservableUserGetId);
                        }
            }

            // 0x1082 means today's joy, a new view model or a full rebind.
            if ((dirtyFlags & 0x1082L) != 0) {


                        if (viewmodel != null) {
                            // read viewmodel.mTodayJoy
                            viewmodelTodayJoy = viewmodel.mTodayJoy;
                        }
                        // Registering slot 1 ties later changes of this ObservableLong to bit 0x2.
                        updateRegistration(1, viewmodelTodayJoy);


                        // A missing observable leaves the amount at 0, so
                        // AmountFormatter.format(0) is still shown.
                        if (viewmodelTodayJoy != null) {
                            // read viewmodel.mTodayJoy.get()
                            viewmodelTodayJoyGetLong = viewmodelTodayJoy.get();
                        }


                        // read com.evlaza.common.utils.AmountFormatter.format(viewmodel.mTodayJoy.get())
                        androidxDatabindingAdaptersTextViewBindingAdapterGetTextViewmodelTodayJoy = AmountFormatter.format(viewmodelTodayJoyGetLong);
            }

            // 0x1084 covers the invite-code-entry flag, a new view model or a full rebind.
            if ((dirtyFlags & 0x1084L) != 0) {


                        if (viewmodel != null) {
                            // read viewmodel.mInputInviteCodeObservable
                            viewmodelInputInviteCodeObservable = viewmodel.mInputInviteCodeObservable;
                        }
                        updateRegistration(2, viewmodelInputInviteCodeObservable);


                        if (viewmodelInputInviteCodeObservable != null) {
                            // read viewmodel.mInputInviteCodeObservable.get()
                            viewmodelInputInviteCodeObservableGet = viewmodelInputInviteCodeObservable.get();
                        }
                        // Records the flag's branch in local bits 0x4000 and 0x2000; the
                        // visibility itself is computed on the next statement.
                        if((dirtyFlags & 0x1084L) != 0) {
                            if(viewmodelInputInviteCodeObservableGet) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }


                        // read viewmodel.mInputInviteCodeObservable.get() ? View.GONE : View.VISIBLE
                        viewmodelInputInviteCodeObservableGetViewGONEViewVISIBLE = ((viewmodelInputInviteCodeObservableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // 0x1088 covers the cash observable, a new view model or a full rebind.
            if ((dirtyFlags & 0x1088L) != 0) {


                        if (viewmodel != null) {
                            // read viewmodel.mCashObservable
                            cashObservable = viewmodel.mCashObservable;
                        }
                        updateRegistration(3, cashObservable);


                        // A missing observable leaves cash at 0, which is still formatted and
                        // shown.
                        if (cashObservable != null) {
                            // read viewmodel.mCashObservable.get()
                            viewmodelCashObservableGetLong = cashObservable.get();
                        }


                        // read com.evlaza.common.utils.AmountFormatter.formatCash(viewmodel.mCashObservable.get())
                        androidxDatabindingAdaptersTextViewBindingAdapterGetTextViewmodelCashObservable = AmountFormatter.formatCash(viewmodelCashObservableGetLong);
                        // read @string/cash_string_formatter
                        androidxDatabindingAdaptersTextViewBindingAdapterGetTextViewmodelMCash = mboundView7.getResources().getString(R.string.cash_string_formatter, androidxDatabindingAdaptersTextViewBindingAdapterGetTextViewmodelCashObservable);
            }

            // 0x1090 covers the invite code, a new view model or a full rebind.
            if ((dirtyFlags & 0x1090L) != 0) {


                        if (viewmodel != null) {
                            // read viewmodel.mInviteCodeObservable
                            viewmodelInviteCodeObservable = viewmodel.mInviteCodeObservable;
                        }
                        updateRegistration(4, viewmodelInviteCodeObservable);


                        // A missing observable or an unset value leaves the text null.
                        if (viewmodelInviteCodeObservable != null) {
                            // read viewmodel.mInviteCodeObservable.get()
                            viewmodelInviteCodeObservableGet = viewmodelInviteCodeObservable.get();
                        }
                        // read viewmodel.mInviteCodeObservable.get()
                        androidxDatabindingAdaptersTextViewBindingAdapterGetTextViewmodelMInviteCodeObservable = viewmodelInviteCodeObservableGet;
            }

            // 0x10a0 covers the joy balance, a new view model or a full rebind; three views depend
            // on this one value.
            if ((dirtyFlags & 0x10a0L) != 0) {


                        if (viewmodel != null) {
                            // read viewmodel.mJoyBalance
                            joyBalance = viewmodel.mJoyBalance;
                        }
                        updateRegistration(5, joyBalance);


                        // A missing observable leaves the balance at 0, which gives INVISIBLE and
                        // a cash value of 0.
                        if (joyBalance != null) {
                            // read viewmodel.mJoyBalance.get()
                            viewmodelMJoyBalance = joyBalance.get();
                        }


                        // read viewmodel.mJoyBalance.get() > 199
                        viewmodelJoyBalanceGetJavaLangObjectNull199 = (viewmodelMJoyBalance) > (199);
                        // read com.evlaza.common.utils.AmountFormatter.format(viewmodel.mJoyBalance.get())
                        viewmodelJoyBalance = AmountFormatter.format(viewmodelMJoyBalance);
                        // read (viewmodel.mJoyBalance.get() / 200)
                        viewmodelMCash = (viewmodelMJoyBalance) / (200);
                        // Records the branch in local bits 0x10000 and 0x8000.
                        if((dirtyFlags & 0x10a0L) != 0) {
                            if(viewmodelJoyBalanceGetJavaLangObjectNull199) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }


                        // read viewmodel.mJoyBalance.get() > 199 ? View.VISIBLE : View.INVISIBLE
                        viewmodelJoyBalanceGetJavaLangObjectNull199ViewVISIBLEViewINVISIBLE = ((viewmodelJoyBalanceGetJavaLangObjectNull199) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                        // read com.evlaza.common.utils.AmountFormatter.formatCash((viewmodel.mJoyBalance.get() / 200))
                        androidxDatabindingAdaptersTextViewBindingAdapterGetTextViewmodelMJoyBalance = AmountFormatter.formatCash(viewmodelMCash);
                        // read @string/me_joy_about
                        androidxDatabindingAdaptersTextViewBindingAdapterGetTextViewmodelJoyBalance = mboundView9.getResources().getString(R.string.me_joy_about, androidxDatabindingAdaptersTextViewBindingAdapterGetTextViewmodelMJoyBalance);
            }

            // 0x10c0 covers the unread count, a new view model or a full rebind.
            if ((dirtyFlags & 0x10c0L) != 0) {


                        if (viewmodel != null) {
                            // read viewmodel.mSupportUnread
                            viewmodelSupportUnread = viewmodel.mSupportUnread;
                        }
                        updateRegistration(6, viewmodelSupportUnread);


                        // read viewmodel.mSupportUnread.get()
                        supportUnreadGetVisibilityViewGONEViewVISIBLE1 = viewmodelSupportUnread!=null? viewmodelSupportUnread.get() : 0;
            }
        }

        // Set above only when the nickname mask matched and uid was not -1, so a logged-out user's
        // username is never read.
        if ((dirtyFlags & 0x80000L) != 0) {

                // read viewmodel.mObservableUser.username
                viewmodelObservableUserGetUsername = viewmodelObservableUser != null ? viewmodelObservableUser.getUsername() : null;
        }

        // Shares the mask that decided the branch bits, so the chosen text always matches the uid
        // value read in this same pass.
        if ((dirtyFlags & 0x1681L) != 0) {

                // read (viewmodel.mObservableUser.getUid() == -1) ? @string/not_login_in : viewmodel.mObservableUser.username
                androidxDatabindingAdaptersTextViewBindingAdapterGetTextString = ((viewmodelObservableUserGetUidIsMinusOne) ? (nickname.getResources().getString(R.string.not_login_in)) : (viewmodelObservableUserGetUsername));
        }
        // Only a full rebind reaches this block, so listeners and the fixed reward text are
        // applied once after construction or invalidateAll, not on every data change.
        if ((dirtyFlags & 0x1000L) != 0) {

            // Each view gets the callback whose id matches its case in _internalCallbackOnClick;
            // swapping two callbacks here swaps the actions of the two views.
            this.avatar.setOnClickListener(mCallback40);
            this.cashLayout.setOnClickListener(mCallback44);
            this.editProfile.setOnClickListener(mCallback43);
            this.help.setOnClickListener(mCallback49);
            this.invite.setOnClickListener(mCallback52);
            this.joyShop.setOnClickListener(mCallback50);
            this.joySpin.setOnClickListener(mCallback47);
            this.mboundView11.setOnClickListener(mCallback46);
            this.mboundView17.setOnClickListener(mCallback51);
            // The reward text uses the constant 1.95 and depends on no observable, so nothing
            // recomputes it outside a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, this.mboundView19.getResources().getString(R.string.cash_reward_formatter, java.lang.Double.valueOf(1.95)));
            this.myJoyLayout.setOnClickListener(mCallback45);
            this.nickname.setOnClickListener(mCallback41);
            this.share.setOnClickListener(mCallback48);
            this.userId.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x1181L) != 0) {

            // Reloads only when the avatar mask matched; a null URL is passed through when there
            // is no user.
            ImageLoader.load(this.avatar, null, viewmodelObservableUserGetAvatar_url, null, null, null, 0, 0, 0);
        }
        if ((dirtyFlags & 0x1084L) != 0) {

            // Hidden while invite-code entry is active and shown otherwise.
            this.invite.setVisibility(viewmodelInputInviteCodeObservableGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1090L) != 0) {

            // Writes the invite code text, which may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteCode, androidxDatabindingAdaptersTextViewBindingAdapterGetTextViewmodelMInviteCodeObservable);
        }
        if ((dirtyFlags & 0x1281L) != 0) {

            // Both views hide together for uid -1, so the invite code and user id are never shown
            // to a logged-out user.
            this.inviteCode.setVisibility(viewmodelObservableUserGetUidViewGONEViewVISIBLE);
            this.userId.setVisibility(viewmodelObservableUserGetUidViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10a0L) != 0) {

            // Writes the formatted balance, the cash estimate and its visibility together, because
            // all three come from one balance read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewmodelJoyBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, androidxDatabindingAdaptersTextViewBindingAdapterGetTextViewmodelJoyBalance);
            this.mboundView9.setVisibility(viewmodelJoyBalanceGetJavaLangObjectNull199ViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1082L) != 0) {

            // Writes today's formatted joy amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, androidxDatabindingAdaptersTextViewBindingAdapterGetTextViewmodelTodayJoy);
        }
        if ((dirtyFlags & 0x10c0L) != 0) {

            // Applies the raw unread-count value as this view's visibility.
            this.mboundView20.setVisibility(supportUnreadGetVisibilityViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0x1088L) != 0) {

            // Writes cash from mCashObservable, a different source from the estimate in
            // mboundView9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, androidxDatabindingAdaptersTextViewBindingAdapterGetTextViewmodelMCash);
        }
        if ((dirtyFlags & 0x1681L) != 0) {

            // Shows not_login_in for uid -1 and the username otherwise.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, androidxDatabindingAdaptersTextViewBindingAdapterGetTextString);
        }
        if ((dirtyFlags & 0x1881L) != 0) {

            // Writes the user_id string built from the user's id.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userId, androidxDatabindingAdaptersTextViewBindingAdapterGetTextUserId);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is the number each ClickCallback was built with; an id not listed here does
        // nothing.
        switch(sourceId) {
            // Avatar tap: editing with the "avatar" argument.
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.braletor.joy.controller.main.viewmodel.MainViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                // Every case reads mViewmodel into a local and checks it, so a click before a view
                // model is set, or after it is cleared to null, is ignored.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.editProfile("avatar");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.braletor.joy.controller.main.viewmodel.MainViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Nickname tap: editing with the "nickname" argument.
                    viewmodel.editProfile("nickname");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel
                com.braletor.joy.controller.main.viewmodel.MainViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // User id tap.
                    viewmodel.copyId();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewmodel
                com.braletor.joy.controller.main.viewmodel.MainViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Edit-profile tap: editing with the "info" argument.
                    viewmodel.editProfile("info");
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewmodel
                com.braletor.joy.controller.main.viewmodel.MainViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Cash layout tap.
                    viewmodel.wallet();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewmodel
                com.braletor.joy.controller.main.viewmodel.MainViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // myJoyLayout tap; mboundView11 (case 7) calls the same method, so both views
                    // act alike.
                    viewmodel.selfJoy();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewmodel
                com.braletor.joy.controller.main.viewmodel.MainViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.selfJoy();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewmodel
                com.braletor.joy.controller.main.viewmodel.MainViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // joySpin tap.
                    viewmodel.joyRedeem();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewmodel
                com.braletor.joy.controller.main.viewmodel.MainViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Share tap.
                    viewmodel.actionShare();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewmodel
                com.braletor.joy.controller.main.viewmodel.MainViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Help tap.
                    viewmodel.help();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewmodel
                com.braletor.joy.controller.main.viewmodel.MainViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Joy shop tap.
                    viewmodel.joyShop();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // viewmodel
                com.braletor.joy.controller.main.viewmodel.MainViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // mboundView17 tap.
                    viewmodel.settings();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // viewmodel
                com.braletor.joy.controller.main.viewmodel.MainViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Invite button tap; that button is GONE while invite-code entry is active, so
                    // this mostly fires when that flag is false.
                    viewmodel.enterInviteCode();
                }
                break;
            }
        }
    }
}
