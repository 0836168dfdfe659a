/*
 * Main settings screen: most rows log an analytics event and then push a routed settings fragment
 * or open a routed activity. The calendar reminder switch starts from the calendar_remind
 * preference, and each change goes through CalendarRemindPermissions. That helper calls back into
 * addCalendarRemind, the rationale dialog, or the denied and never-ask handlers, and
 * onRequestPermissionsResult forwards system results to it. When permission is refused, the switch
 * is reset to the stored preference without firing its listener. Logout asks for confirmation
 * first, then logs out through the view model and closes the activity.
 */
package com.braletor.joy.controller.settings.fragment;

import android.Manifest;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.braletor.joy.controller.settings.viewmodel.SettingsViewModel;
import com.braletor.joy.databinding.FragmentSettingsBinding;
import com.braletor.joy.helper.AttendanceReminderUtils;
import com.evlaza.base.activity.BaseViewModelFragment;
import com.evlaza.base.utils.PermissionsStateHelper;
import com.evlaza.base.utils.analytics.Analytics;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.common.utils.model.PrefUtils;
import com.evlaza.common.widget.LifecycleDialog;
import com.evlaza.lucky.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * 设置中心
 */
@RuntimePermissions
@Route(path = "/settings/fragment")
public class SettingsFragment extends BaseViewModelFragment<SettingsViewModel, FragmentSettingsBinding> {
    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_settings;
    }

    @Inject
    EventBus mBus;

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();

        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void bindViews(View fragmentRoot) {
        // Back here finishes the host activity rather than popping, unlike the child screens
        // reached from this one.
        mDataBinding.toolbar.setNavigationOnClickListener(click -> mActivity.finish());

        listenOnClick(mDataBinding.logout, click -> {
            Analytics.logEvent("custom_setting_log_out");
            logout();
        });

        listenOnClick(mDataBinding.selectLanguage, click -> {
            Analytics.logEvent("custom_setting_language");
            // The route must produce a SelectLanguageFragment or the cast throws. The same rule
            // holds for the delete-account and about rows.
            start((SelectLanguageFragment) ARouter.getInstance()
                    .build("/select_language/fragment")
                    .navigation());
        });

        listenOnClick(mDataBinding.deleteAccount, click -> {
            Analytics.logEvent("custom_setting_delete_account");
            start((DeleteAccountFragment) ARouter.getInstance()
                    .build("/settings/delete_account_fragment")
                    .navigation());
        });

        listenOnClick(mDataBinding.userServiceProtocol, click -> ARouter.getInstance()
                .build("/web_view/activity")
                .withString("url", "https://static-app.example/default/terms/en/privacy.html")
                .greenChannel()
                .navigation());

        listenOnClick(mDataBinding.clearCache, click -> ARouter.getInstance().build("/cache_manage/activity").greenChannel().navigation());

        listenOnClick(mDataBinding.about, click -> {
            Analytics.logEvent("custom_setting_about_app");
            start((AboutFragment) ARouter.getInstance().build("/about/fragment").navigation());
        });
        // 引导日历
        mDataBinding.calendarSwitch.setChecked(PrefUtils.getBoolean("calendar_remind", false));
        // Attached after the initial setChecked, so restoring the saved state does not start the
        // permission flow. The reset paths use setCheckedNoEvent for the same reason.
        mDataBinding.calendarSwitch.setOnCheckedChangeListener((view, enabled) -> {
            Analytics.logEvent("custom_setting_login_reminder");
            CalendarRemindPermissions.setCalendarRemind(SettingsFragment.this, enabled);
        });
    }

    @Override
    protected void unbindViews() {
        super.unbindViews();
        // Removed so a toggle after the views are unbound cannot start the permission flow.
        mDataBinding.calendarSwitch.setOnCheckedChangeListener(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every result is forwarded, and the helper ignores request codes other than its own.
        CalendarRemindPermissions.onCalendarPermissionResult(this, requestCode, grantResults);
    }

    @NeedsPermission({Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR})
    void addCalendarRemind(boolean enabled) {
        if (enabled) {
            AttendanceReminderUtils.addAttendanceReminder(mActivity);
        } else {
            AttendanceReminderUtils.removeAttendanceReminder(mActivity);
        }
    }

    @OnShowRationale({Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR})
    void showRationaleForCalendarRemind(final PermissionRequest request) {
        LifecycleDialog.Builder builder = new LifecycleDialog.Builder(getActivity());
        builder.title(R.string.permission_calendar_obtain);
        builder.content(R.string.permission_calendar_obtain_description);
        builder.positiveText(R.string.permission_open_microphone_okay);
        builder.negativeText(R.string.permission_open_microphone_must_not);
        builder.cancelable(false);
        builder.canceledOnTouchOutside(false);
        builder.onPositive((dialog, which) -> request.proceed());
        builder.onNegative((dialog, which) -> {
            request.cancel();
            mDataBinding.calendarSwitch.setCheckedNoEvent(PrefUtils.getBoolean("calendar_remind", false));
        });
        builder.show();
    }

    /**
     * Reached after a plain denial, either from the permission result or from the rationale
     * dialog's cancel, and it shows the same dialog as the never-ask case.
     */
    @OnPermissionDenied({Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR})
    void deniedAddCalendarRemind() {
        showPermissionDenied();
    }

    @OnNeverAskAgain({Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR})
    void neverAskForAddCalendarRemind() {
        showPermissionDenied();
    }

    /**
     * The view model logout runs only after the positive button is pressed. Progress stays visible
     * until it completes or fails, and only success finishes the activity.
     */
    private void logout() {
        LifecycleDialog.Builder builder = new LifecycleDialog.Builder(mActivity);
        builder.content(R.string.text_logout_confirm);
        builder.positiveText(R.string.text_logout_confirm_okay);
        builder.negativeText(R.string.text_cancel);
        builder.onPositive((dialog, which) -> {
            showProgress();
            addDisposable(mViewModel.logout().subscribe(() -> {
                hideProgress();
                mActivity.finish();
            }, error -> {
                ErrorConsumer.DEFAULT.accept(error);
                hideProgress();
            }));
        });
        builder.show();
    }

    /**
     * Offers a shortcut to the system permission settings. It also puts the switch back to the
     * saved preference without firing its listener, which undoes the refused toggle.
     */
    private void showPermissionDenied() {
        LifecycleDialog.Builder builder = new LifecycleDialog.Builder(mActivity);
        builder.content(getString(R.string.permission_calendar_open_description));
        builder.negativeText(R.string.text_cancel);
        builder.positiveText(R.string.permission_setting);
        builder.onPositive((dialog, which) -> PermissionsStateHelper.openPermissionSettings(mActivity));
        builder.show();
        mDataBinding.calendarSwitch.setCheckedNoEvent(PrefUtils.getBoolean("calendar_remind", false));
    }
}
