/*
 * Puts the WebViewFragment's contact, phone-state and image-picker actions behind Android runtime
 * permissions. Each entry point runs its action at once when the permissions are already held.
 * Otherwise it may store a pending request in a static field or show a rationale, and it calls
 * requestPermissions with a fixed code from 6 to 10. The fragment has to forward its results to
 * onRequestPermissionsResult. That method matches the code, runs the pending or direct action on a
 * grant, shows never-ask or denied feedback for most codes, and clears the pending field. Pending
 * requests hold the fragment weakly and do nothing once it has been collected.
 */
package com.braletor.joy.controller.web_view.fragment;

import android.webkit.WebChromeClient;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class WebViewPermissions {
    /**
     * Same permission as readContactsPermissions, but loadContactUser requests it with code 6, so
     * each of the two flows gets its own result branch.
     */
    private static final String[] contactPermissions = new String[]{"android.permission.READ_CONTACTS"};

    private static final String[] readContactsPermissions = new String[]{"android.permission.READ_CONTACTS"};

    /**
     * Static, so every fragment instance shares this one slot. A second readContacts call made
     * before the first result arrives replaces the first request.
     */
    private static GrantableRequest pendingContactsRequest;

    private static final String[] phonePermissions = new String[]{"android.permission.READ_PHONE_STATE"};

    private static final String[] imageSelectorPermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    private static GrantableRequest pendingImageSelectorRequest;

    private static final String[] imageSelectorWithCameraPermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    /**
     * Holds the chooser params until code 10's result, so the selector opens with the page's
     * original request.
     */
    private static GrantableRequest pendingCameraRequest;

    static void selectImageWithCamera(@NonNull WebViewFragment target, WebChromeClient.FileChooserParams params) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), imageSelectorWithCameraPermissions)) {
            target.showImageSelectorWithCamera(params);
        } else {
            pendingCameraRequest = new ImageSelectorWithCameraRequest(target, params);
            // Code 10's result grants pendingCameraRequest on success.
            target.requestPermissions(imageSelectorWithCameraPermissions, 10);
        }

    }

    static void selectImage(@NonNull WebViewFragment target, WebChromeClient.FileChooserParams params) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), imageSelectorPermissions)) {
            target.showImageSelector(params);
        } else {
            pendingImageSelectorRequest = new ImageSelectorRequest(target, params);
            target.requestPermissions(imageSelectorPermissions, 9);
        }
    }

    static void readContacts(@NonNull WebViewFragment target, String selection, String[] selectionArgs) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), readContactsPermissions)) {
            target.readContacts(selection, selectionArgs);
        } else {
            pendingContactsRequest = new ReadContactsRequest(target, selection, selectionArgs);
            // The request is stored before any rationale is shown. Its proceed asks again with
            // code 7, and that result is granted from this field.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, readContactsPermissions)) {
                target.showRationaleForReadContacts(pendingContactsRequest);
            } else {
                target.requestPermissions(readContactsPermissions, 7);
            }
        }
    }

    static void readPhoneState(@NonNull WebViewFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), phonePermissions)) {
            target.readPhoneState();
        } else {
            // No pending object is kept. Code 8's result calls readPhoneState directly and does
            // nothing on denial.
            target.requestPermissions(phonePermissions, 8);
        }
    }

    static void loadContactUser(@NonNull WebViewFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), contactPermissions)) {
            target.loadContactUser();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, contactPermissions)) {
            // This rationale object carries no arguments. Its proceed asks with code 6, whose
            // result calls loadContactUser directly.
            target.showRationaleForReadContacts(new ContactsRationaleRequest(target));
        } else {
            target.requestPermissions(contactPermissions, 6);
        }
    }

    static void onRequestPermissionsResult(@NonNull WebViewFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 10:
                // On a denial where the system would no longer show a rationale, the user has
                // chosen never-ask. If it still would, this is a plain denial.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (pendingCameraRequest != null) {
                        pendingCameraRequest.grant();
                    }
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, imageSelectorWithCameraPermissions)) {
                    target.showNeverAskForImageSelectorWithCamera();
                } else {
                    target.showDeniedForImageSelectorWithCamera();
                }

                // Cleared whatever the outcome, so a later result can never grant a stale request.
                pendingCameraRequest = null;
                break;
            case 9:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (pendingImageSelectorRequest != null) {
                        pendingImageSelectorRequest.grant();
                    }
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, imageSelectorPermissions)) {
                    target.showNeverAskForImageSelector();
                } else {
                    target.showDeniedForImageSelector();
                }

                pendingImageSelectorRequest = null;
                break;
            case 8:
                // A denial is not reported to the fragment for this code.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.readPhoneState();
                }
                break;
            case 7:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (pendingContactsRequest != null) {
                        pendingContactsRequest.grant();
                    }

                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, readContactsPermissions)) {
                    target.showNeverAskForReadContacts();
                } else {
                    target.showDeniedForReadContacts();
                }

                pendingContactsRequest = null;
                break;
            case 6:
                // Unlike code 7 there is nothing stored to grant, because loadContactUser takes no
                // arguments.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.loadContactUser();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, contactPermissions)) {
                    target.showNeverAskForReadContacts();
                } else {
                    target.showDeniedForReadContacts();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Used only as the rationale for loadContactUser. proceed asks again with code 6, and cancel
     * reports a denial the same way a refused request would.
     */
    private static final class ContactsRationaleRequest implements PermissionRequest {
        /**
         * A weak reference, so a pending request does not keep a destroyed fragment alive. Every
         * callback returns quietly once the fragment is gone.
         */
        private final WeakReference<WebViewFragment> fragmentRef;

        private ContactsRationaleRequest(@NonNull WebViewFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void proceed() {
            final WebViewFragment fragment = this.fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.requestPermissions(contactPermissions, 6);
        }

        @Override
        public void cancel() {
            final WebViewFragment fragment = this.fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.showDeniedForReadContacts();
        }
    }

    /**
     * Keeps the query selection and arguments so the contacts read runs with the same values once
     * permission arrives. It serves both the rationale path and the result path.
     */
    private static final class ReadContactsRequest implements GrantableRequest {
        private final WeakReference<WebViewFragment> fragmentRef;
        private final String selection;
        private final String[] selectionArgs;

        private ReadContactsRequest(@NonNull WebViewFragment fragment, String selection, String[] selectionArgs) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.selection = selection;
            this.selectionArgs = selectionArgs;
        }

        @Override
        public void proceed() {
            final WebViewFragment fragment = this.fragmentRef.get();
            if (fragment == null) {
                return;
            }
            // Re-asks with code 7, so the answer comes back through onRequestPermissionsResult and
            // grants from pendingContactsRequest.
            fragment.requestPermissions(readContactsPermissions, 7);
        }

        @Override
        public void grant() {
            final WebViewFragment fragment = this.fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.readContacts(this.selection, this.selectionArgs);
        }

        @Override
        public void cancel() {
            final WebViewFragment fragment = this.fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.showDeniedForReadContacts();
        }
    }

    /**
     * Keeps the chooser params for the storage-only picker. proceed re-asks with code 9, grant
     * opens the selector, and cancel reports a denial.
     */
    private static final class ImageSelectorRequest implements GrantableRequest {
        private final WeakReference<WebViewFragment> fragmentRef;
        private final WebChromeClient.FileChooserParams params;

        private ImageSelectorRequest(@NonNull WebViewFragment fragment, WebChromeClient.FileChooserParams params) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.params = params;
        }

        @Override
        public void proceed() {
            final WebViewFragment fragment = this.fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.requestPermissions(imageSelectorPermissions, 9);
        }

        @Override
        public void grant() {
            final WebViewFragment fragment = this.fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.showImageSelector(params);
        }

        @Override
        public void cancel() {
            final WebViewFragment fragment = this.fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.showDeniedForImageSelector();
        }
    }

    /**
     * Same pattern as ImageSelectorRequest, but it adds the camera permission and uses code 10.
     * grant opens the selector variant with the camera.
     */
    private static final class ImageSelectorWithCameraRequest implements GrantableRequest {
        private final WeakReference<WebViewFragment> fragmentRef;
        private final WebChromeClient.FileChooserParams params;

        private ImageSelectorWithCameraRequest(@NonNull WebViewFragment fragment, WebChromeClient.FileChooserParams params) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.params = params;
        }

        @Override
        public void proceed() {
            final WebViewFragment fragment = this.fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.requestPermissions(imageSelectorWithCameraPermissions, 10);
        }

        @Override
        public void grant() {
            final WebViewFragment fragment = this.fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.showImageSelectorWithCamera(params);
        }

        @Override
        public void cancel() {
            final WebViewFragment fragment = this.fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.showDeniedForImageSelectorWithCamera();
        }
    }
}
