package com.braletor.joy.controller.edit_profile.viewmodel;

import androidx.databinding.ObservableField;

import com.braletor.joy.app.App;
import com.braletor.joy.utils.observable.ObservableUser;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.lucky.R;

public class EditProfileViewModel extends BaseViewModel {
    public final ObservableUser mObservableUser = new ObservableUser(App.getInstance().getCurrentUser());
    public final ObservableField<String> mPhoneNumber = new ObservableField<>();
    public final ObservableField<String> mFaceBook = new ObservableField<>();

    public String getGenderText(int gender) {
        switch (gender) {
            case 1:
                return App.getInstance().getString(R.string.gender_male);
            case 2:
                return App.getInstance().getString(R.string.gender_female);
            default:
                return App.getInstance().getString(R.string.gender_unset);
        }
    }
}
