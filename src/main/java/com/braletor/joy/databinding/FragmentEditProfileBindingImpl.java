/*
 * Keeps the edit-profile views in step with an EditProfileViewModel. setViewmodel and change
 * callbacks from three observed objects (the user, the phone-number field and the Facebook field)
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-reads only the values whose masks match, and pushes them into the avatar and menu rows. The
 * bits are 0x1 user object, 0x2 phone, 0x4 Facebook, 0x8 view model, 0x10 avatar url, 0x20
 * username, 0x40 gender, 0x80 birthday and 0x100 full invalidate. Every flag read or write holds
 * the lock on this binding, so concurrent notifications cannot drop bits.
 */
package com.braletor.joy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlaza.common.utils.image.ImageLoader;
import com.evlaza.lucky.R;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 9 are views with no expressions. Bound views take slots 1 to 6 and the root
        // takes 0, so mapBindings needs 10 slots.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.edit_avatar, 8);
        sViewsWithIds.put(R.id.enter, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed objects; the ids 0, 1 and 2 match the registrations in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.evlaza.base.widget.MenuItemLayout) bindings[6]
            , (com.evlaza.base.widget.MenuItemLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.evlaza.base.widget.MenuItemLayout) bindings[4]
            , (com.evlaza.base.widget.MenuItemLayout) bindings[3]
            , (com.evlaza.base.widget.MenuItemLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (com.evlaza.base.widget.TitleBar) bindings[7]
            );
        // Clears the lookup tags on the six bound views once they are mapped.
        this.avatar.setTag(null);
        this.bindFacebook.setTag(null);
        this.bindPhone.setTag(null);
        this.editBirthday.setTag(null);
        this.editGender.setTag(null);
        this.editNickname.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so this one bit forces
                // every value to be re-read and every bound view to be rewritten.
                mDirtyFlags = 0x100L;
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
            // A value of the wrong type throws ClassCastException here, not a false return.
            setViewmodel((com.braletor.joy.controller.edit_profile.viewmodel.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.braletor.joy.controller.edit_profile.viewmodel.EditProfileViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 appears in every mask in executeBindings. Swapping the view model therefore
            // re-reads the user, phone and Facebook fields, moves all three registrations to the
            // new objects, and rewrites every bound view.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property observers of this binding that variable id 2 changed; requestRebind
        // then schedules the pass that applies the new bits.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result tells the base class
        // a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewmodelMObservableUser((com.braletor.joy.utils.observable.ObservableUser) object, fieldId);
        case 1 :
            return onChangeViewmodelMPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewmodelMFaceBook((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeViewmodelMObservableUser(com.braletor.joy.utils.observable.ObservableUser ViewmodelMObservableUser, int fieldId) {
        // A whole-object change sets 0x1, which is in all four user masks (0x119, 0x129, 0x149,
        // 0x189), so avatar, nickname, gender and birthday are all refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                    return true;
        }
        // avatar url
        if (fieldId == 22) {
            synchronized(this) {
                    // 0x10 occurs only in mask 0x119, so an avatar-url change reloads only the
                    // image and leaves the text rows alone.
                    mDirtyFlags |= 0x10L;
            }
                    return true;
        }
        // username
        if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
                    return true;
        }
        // gender
        if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
                    return true;
        }
        // birthday
        if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
                    return true;
        }
        // Any other property id of the user is ignored and does not cause a rebind.
        return false;
    }
    private boolean onChangeViewmodelMPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewmodelMPhoneNumber, int fieldId) {
        // ObservableField reports every set with field id 0, so any change to the phone number
        // sets 0x2 and refreshes only the phone row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
                    return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMFaceBook(androidx.databinding.ObservableField<java.lang.String> ViewmodelMFaceBook, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
                    return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step. A change that arrives during the
            // rest of this pass then sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelMFaceBookGet = null;
        int viewmodelMObservableUserGender = 0;
        com.braletor.joy.controller.edit_profile.viewmodel.EditProfileViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelGetGenderText = null;
        com.braletor.joy.utils.observable.ObservableUser viewmodelMObservableUser = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMPhoneNumber = null;
        java.lang.String viewmodelMObservableUserAvatar_url = null;
        java.lang.String viewmodelMObservableUserBirthday = null;
        java.lang.String viewmodelMPhoneNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMFaceBook = null;
        java.lang.String viewmodelMObservableUserUsername = null;

        // 0x1ff is the union of all nine bits. It gates the user block, whose inner checks narrow
        // the work.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: a username change sets 0x20. That bit is in 0x1f9, so the user object is
            // read again and re-registered, but among the four user masks it matches only 0x129,
            // so only the nickname value is read.
            if ((dirtyFlags & 0x1f9L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.mObservableUser
                        viewmodelMObservableUser = viewmodel.mObservableUser;
                    }
                    // Moves the slot-0 listener to the current user object; a null value leaves
                    // slot 0 unregistered.
                    updateRegistration(0, viewmodelMObservableUser);
            }
            if ((dirtyFlags & 0x149L) != 0) {

                    // With no user, gender stays 0, but getGenderText is still called with that 0
                    // whenever a view model is present.
                    if (viewmodelMObservableUser != null) {
                        // read viewmodel.mObservableUser.gender
                        viewmodelMObservableUserGender = viewmodelMObservableUser.getGender();
                    }
                    if (viewmodel != null) {
                        // read viewmodel.getGenderText(viewmodel.mObservableUser.gender)
                        viewmodelGetGenderText = viewmodel.getGenderText(viewmodelMObservableUserGender);
                    }
            }
            if ((dirtyFlags & 0x189L) != 0) {

                // A null user leaves the birthday null, and that null is passed to the row below.
                if (viewmodelMObservableUser != null) {
                    // read viewmodel.mObservableUser.birthday
                    viewmodelMObservableUserBirthday = viewmodelMObservableUser.getBirthday();
                }
            }
            if ((dirtyFlags & 0x129L) != 0) {

                if (viewmodelMObservableUser != null) {
                    // read viewmodel.mObservableUser.username
                    viewmodelMObservableUserUsername = viewmodelMObservableUser.getUsername();
                }
            }
            if ((dirtyFlags & 0x119L) != 0) {

                if (viewmodelMObservableUser != null) {
                    // read viewmodel.mObservableUser.avatar_url
                    viewmodelMObservableUserAvatar_url = viewmodelMObservableUser.getAvatar_url();
                }
            }
        }
        // 0x10a is phone change, view model change or full invalidate.
        if ((dirtyFlags & 0x10aL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.mPhoneNumber
                    viewmodelMPhoneNumber = viewmodel.mPhoneNumber;
                }
                // The phone field is re-registered on every pass through here, so the listener
                // follows whichever ObservableField the current view model holds.
                updateRegistration(1, viewmodelMPhoneNumber);

                if (viewmodelMPhoneNumber != null) {
                    // read viewmodel.mPhoneNumber.get()
                    viewmodelMPhoneNumberGet = viewmodelMPhoneNumber.get();
                }
        }
        if ((dirtyFlags & 0x10cL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.mFaceBook
                    viewmodelMFaceBook = viewmodel.mFaceBook;
                }
                // Slot 2 follows the view model's current Facebook field in the same way slot 1
                // follows the phone field.
                updateRegistration(2, viewmodelMFaceBook);

                if (viewmodelMFaceBook != null) {
                    // read viewmodel.mFaceBook.get()
                    viewmodelMFaceBookGet = viewmodelMFaceBook.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x119L) != 0) {

            // Each view below is written under exactly the mask that produced its value, so a view
            // never receives the null or 0 default of a value that was skipped in this pass. A
            // null avatar url is passed to ImageLoader as is.
            ImageLoader.load(this.avatar, viewmodelMObservableUserAvatar_url, null, null, null, null, 0, 0, 0);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            this.bindFacebook.setContentText(viewmodelMFaceBookGet);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            this.bindPhone.setContentText(viewmodelMPhoneNumberGet);
        }
        if ((dirtyFlags & 0x189L) != 0) {

            // Birthday text comes straight from the user; no formatting happens in this binding.
            this.editBirthday.setContentText(viewmodelMObservableUserBirthday);
        }
        if ((dirtyFlags & 0x149L) != 0) {

            // The gender row shows the view model's text for the gender, not the raw number.
            this.editGender.setContentText(viewmodelGetGenderText);
        }
        if ((dirtyFlags & 0x129L) != 0) {

            // This is the last write of the pass; mDirtyFlags was already cleared at the start, so
            // hasPendingBindings is false unless a change arrived meanwhile.
            this.editNickname.setContentText(viewmodelMObservableUserUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
