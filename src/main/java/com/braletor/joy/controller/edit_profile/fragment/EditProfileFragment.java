/*
 * Edits the signed-in user's nickname, gender and birthday through dialogs. Each choice becomes an
 * update call that sends only that field and passes the others as null. The call's result is not
 * used to update the screen here: the view model stores the server's answer and posts an event
 * that refreshes its bound fields.
 */
package com.braletor.joy.controller.edit_profile.fragment;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.braletor.joy.controller.edit_profile.viewmodel.EditProfileViewModel;
import com.braletor.joy.databinding.FragmentEditProfileBinding;
import com.evlaza.base.activity.BaseViewModelFragment;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.common.support.ui.ToastHelper;
import com.evlaza.lucky.R;

import java.util.Locale;

/**
 * The signed-in user's profile: nickname, gender and birthday are edited here and saved on the
 * server.
 */
public class EditProfileFragment extends BaseViewModelFragment<EditProfileViewModel, FragmentEditProfileBinding> {

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_edit_profile;
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void bindViews(View root) {
        mDataBinding.toolbar.setNavigationOnClickListener(click -> mActivity.finish());
        listenOnClick(mDataBinding.editNickname, click -> {
            // The field starts with the current nickname, and the trimmed text is saved on OK.
            EditText input = new EditText(mActivity);
            input.setText(mViewModel.mObservableUser.getUsername());
            new AlertDialog.Builder(mActivity)
                    .setTitle(R.string.edit_profile_nickname)
                    .setView(input)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> saveNickname(input.getText().toString().trim()))
                    .setNegativeButton(R.string.text_cancel, null)
                    .show();
        });
        // Items 0 and 1 become genders 1 and 2, matching the male and female texts from
        // getGenderText.
        listenOnClick(mDataBinding.editGender, click -> new AlertDialog.Builder(mActivity)
                .setItems(new String[]{mViewModel.getGenderText(1), mViewModel.getGenderText(2)}, (dialog, which) -> save(null, which + 1, null))
                .show());
        // The picker opens at year 2000, month 0, day 1, and its month is 0-based, hence the +1;
        // e.g. year 2001, month 2, day 5 is sent as 2001-03-05. Locale.US keeps the digits ASCII.
        listenOnClick(mDataBinding.editBirthday, click -> new DatePickerDialog(mActivity, (picker, year, month, day) ->
                save(null, null, String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)), 2000, 0, 1).show());
    }

    private void saveNickname(String nickname) {
        // Empty after trimming: an error toast is shown and no request is made.
        if (TextUtils.isEmpty(nickname)) {
            ToastHelper.showError(R.string.edit_profile_nickname_empty);
            return;
        }
        save(nickname, null, null);
    }

    private void save(String username, Integer gender, String birthday) {
        // The emitted user is not used here; errors go to the default handler.
        addDisposable(mViewModel.updateProfile(username, gender, birthday).subscribe(ErrorConsumer.empty(), ErrorConsumer.DEFAULT));
    }
}
