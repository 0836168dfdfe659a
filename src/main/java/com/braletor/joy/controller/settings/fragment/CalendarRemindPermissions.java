/*
 * Runs the calendar runtime-permission flow for SettingsFragment by hand. setCalendarRemind
 * applies the reminder change at once when both calendar permissions are held. Otherwise it stores
 * a pending request in a static field and either shows the fragment's rationale dialog or asks the
 * system directly. The fragment must forward permission results to onCalendarPermissionResult. On
 * success that method grants the stored request, routes a denial to the fragment's denied or
 * never-ask handler, and then clears the pending request.
 */
package com.braletor.joy.controller.settings.fragment;

import android.Manifest;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * 权限
 */
final class CalendarRemindPermissions {

    /**
     * Both permissions are checked and requested together, and verifyPermissions needs every
     * result granted.
     */
    private static final String[] CALENDAR_PERMISSIONS = new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR};

    /**
     * Only results carrying this code are handled, and results with any other code leave the
     * pending request untouched.
     */
    private static final int REQUEST_CODE_PERMISSION_CALENDAR = 4;

    /**
     * Holds at most one pending request. A second setCalendarRemind call before the result arrives
     * replaces it, so only the latest enabled value is applied.
     */
    private static GrantableRequest permissionRequest = null;

    static void setCalendarRemind(@NonNull final SettingsFragment target,
                                  final boolean enabled) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), CALENDAR_PERMISSIONS)) {
            target.addCalendarRemind(enabled);
        } else {
            permissionRequest = new CalendarRemindRequest(target, enabled);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, CALENDAR_PERMISSIONS)) {
                target.showRationaleForCalendarRemind(permissionRequest);
            } else {
                target.requestPermissions(CALENDAR_PERMISSIONS, REQUEST_CODE_PERMISSION_CALENDAR);
            }
        }
    }

    static void onCalendarPermissionResult(@NonNull final SettingsFragment target,
                                           final int requestCode,
                                           final int[] grantResults) {

        if (requestCode == REQUEST_CODE_PERMISSION_CALENDAR) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                if (permissionRequest != null) {
                    permissionRequest.grant();
                }
            } else {
                // A denial with no rationale left to show is treated as never ask again. Otherwise
                // it is a plain denial.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(target, CALENDAR_PERMISSIONS)) {
                    target.neverAskForAddCalendarRemind();
                } else {
                    target.deniedAddCalendarRemind();
                }
            }
            // Cleared after both outcomes, so a later result cannot grant a stale request.
            permissionRequest = null;
        }
    }

    private static final class CalendarRemindRequest implements GrantableRequest {

        /**
         * Held weakly, so the static field does not keep the fragment reachable. Each callback
         * returns without effect once the fragment has been collected.
         */
        private final WeakReference<SettingsFragment> fragmentRef;

        private final boolean enabled;

        private CalendarRemindRequest(@NonNull SettingsFragment fragment, boolean enabled) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.enabled = enabled;
        }

        /**
         * Called from the rationale dialog's positive button, and it issues the same system
         * request as the direct path.
         */
        @Override
        public void proceed() {
            SettingsFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            fragment.requestPermissions(CALENDAR_PERMISSIONS, REQUEST_CODE_PERMISSION_CALENDAR);
        }

        @Override
        public void grant() {
            SettingsFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.addCalendarRemind(enabled);
        }

        @Override
        public void cancel() {
            SettingsFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            fragment.deniedAddCalendarRemind();
        }
    }
}
