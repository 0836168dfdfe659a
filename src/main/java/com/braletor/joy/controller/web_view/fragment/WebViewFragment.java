/*
 * Shows a web page with JavaScript and DOM storage on, set up from the arguments "url",
 * "screen_mode", "status_bar_color", "back_icon_color", "light_mode" and "refresh_enable". Bridge
 * calls that need a permission go through WebViewPermissions, which the permission annotations
 * below tie to the matching method or to the rationale, denied or never-ask handler; answers
 * return through send. A page file input stores its callback in mFilePathCallback. The pickers'
 * results are copied to the cache, compressed by the view model and handed back to that callback,
 * and a denial or failure answers it with null instead.
 */
package com.braletor.joy.controller.web_view.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.braletor.joy.controller.web_view.types.ContactName;
import com.braletor.joy.controller.web_view.types.ContactPhone;
import com.braletor.joy.controller.web_view.types.ImeiInfo;
import com.braletor.joy.controller.web_view.types.SendIMInfo;
import com.braletor.joy.controller.web_view.viewmodel.WebViewViewModel;
import com.braletor.joy.databinding.FragmentWebViewBinding;
import com.evlaza.base.activity.BaseViewModelFragment;
import com.evlaza.base.utils.PermissionsStateHelper;
import com.evlaza.base.utils.SchemeRouter;
import com.evlaza.base.utils.eventbus.CloseReportEvent;
import com.evlaza.common.event.PhoneStateEvent;
import com.evlaza.common.support.callback.ErrorConsumer;
import com.evlaza.common.support.ui.ToastHelper;
import com.evlaza.common.widget.LifecycleDialog;
import com.evlaza.lucky.R;
import com.evlaza.model.base.types.WebEvent;
import com.evlaza.model.contact.types.ContactInfo;
import com.evlaza.model.contact.types.ContactUser;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import timber.log.Timber;

/**
 * The page of a web view screen. The page asks for the app's services through the "JoyBridge"
 * JavaScript object; each answer goes back as JSON to the page's function of the same purpose
 * (onContactName, onContactUser, onPhoneState). evlaza:// links open in the app.
 */
@RuntimePermissions
@Route(path = "/web_view/fragment")
public class WebViewFragment extends BaseViewModelFragment<WebViewViewModel, FragmentWebViewBinding> {

    /**
     * Request code shared by both image pickers; onActivityResult ignores any other code.
     */
    private static final int REQUEST_IMAGE = 11;

    @Inject
    EventBus mBus;
    @Inject
    Gson mGson;

    /**
     * The page's pending file input, null when none waits. WebView expects each callback to be
     * answered once, with null when nothing was chosen.
     */
    private ValueCallback<Uri[]> mFilePathCallback;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_web_view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void bindViews(View root) {
        Bundle args = requireArguments();
        // True only when screen_mode is exactly "full_screen"; a missing or other value keeps the
        // normal toolbar.
        boolean fullScreen = TextUtils.equals(args.getString("screen_mode"), "full_screen");
        WebView webView = mDataBinding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.addJavascriptInterface(new Bridge(), "JoyBridge");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps the WebView from loading the link itself; any other URL
                // returns false and loads in the page as usual.
                if (url.startsWith("evlaza://")) {
                    SchemeRouter.route(url);
                    return true;
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Ends the pull-to-refresh spinner after the first load and after each reload
                // started by a pull.
                mDataBinding.refresh.finishRefresh(true);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Full screen keeps the bar free of a title.
                if (!fullScreen) {
                    mDataBinding.toolbar.setTitle(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // Stored before the picker starts so onActivityResult or a permission denial can
                // answer it later; returning true tells WebView the app handles the chooser.
                mFilePathCallback = callback;
                // Capture requests add the camera, which also needs the camera permission.
                if (params.isCaptureEnabled()) {
                    WebViewPermissions.selectImageWithCamera(WebViewFragment.this, params);
                } else {
                    WebViewPermissions.selectImage(WebViewFragment.this, params);
                }
                return true;
            }
        });

        // Full screen: the page runs under a transparent bar that keeps only the back icon.
        if (fullScreen) {
            mDataBinding.toolbar.setBackgroundColor(Color.TRANSPARENT);
            ((ViewGroup.MarginLayoutParams) mDataBinding.refresh.getLayoutParams()).topMargin = 0;
        }
        if (!TextUtils.isEmpty(args.getString("status_bar_color"))) {
            // The value must be a string Color.parseColor accepts, such as "#RRGGBB"; anything
            // else makes it throw.
            mActivity.getWindow().setStatusBarColor(Color.parseColor(args.getString("status_bar_color")));
        }
        if (!TextUtils.isEmpty(args.getString("back_icon_color"))) {
            // mutate gives the icon its own drawable state, so the tint does not reach other users
            // of the same drawable.
            mDataBinding.toolbar.getNavigationIcon().mutate().setTint(Color.parseColor(args.getString("back_icon_color")));
        }
        // The light status bar flag exists from API 23; it is ORed into the current flags so the
        // others stay set.
        if (args.getBoolean("light_mode") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = mActivity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // A missing key reads as false, so pull-to-refresh is off unless asked for.
        mDataBinding.refresh.setEnableRefresh(args.getBoolean("refresh_enable"));
        mDataBinding.refresh.setOnRefreshListener(layout -> webView.reload());
        mDataBinding.toolbar.setNavigationOnClickListener(click -> {
            // Back steps through the page history first and closes the screen only when none is
            // left.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                mActivity.finish();
            }
        });
        // Loaded last, so the first page load already has the clients, the bridge and the bar
        // settings.
        webView.loadUrl(args.getString("url"));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on so the granted method, or the denied or never-ask handler, runs.
        WebViewPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    private void send(String function, Object result) {
        // Builds a call such as onPhoneState({...}) with the result as Gson JSON, so a list of two
        // contacts arrives as an array of two objects; the return value is ignored.
        // evaluateJavascript has to run on the main thread.
        mDataBinding.webView.evaluateJavascript(function + "(" + mGson.toJson(result) + ")", null);
    }

    /**
     * The chooser with the camera needs storage and camera together.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    void showImageSelectorWithCamera(WebChromeClient.FileChooserParams params) {
        // The page's own picker intent is wrapped in a chooser with camera capture as an extra
        // first choice; a capture with no output file returns its picture as a small Bitmap in the
        // "data" extra.
        startActivityForResult(Intent.createChooser(params.createIntent(), null)
                .putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)}), REQUEST_IMAGE);
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showImageSelector(WebChromeClient.FileChooserParams params) {
        // Storage alone: only the page's own picker intent.
        startActivityForResult(params.createIntent(), REQUEST_IMAGE);
    }

    /**
     * The chosen images, or the camera's picture, come back to the page compressed; a cancelled
     * choice gives the page no file.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests, or a callback already answered by a denial, need nothing here.
        if (requestCode != REQUEST_IMAGE || mFilePathCallback == null) {
            return;
        }
        List<String> paths = new ArrayList<>();
        try {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // A multi-pick returns ClipData; passing paths.size() as the index gives each copy
                // its own name, so three picks become web_image_0, web_image_1 and web_image_2.
                for (int i = 0; data.getClipData() != null && i < data.getClipData().getItemCount(); i++) {
                    paths.add(imagePath(data.getClipData().getItemAt(i).getUri(), paths.size()));
                }
                // The single Uri is read only when there is no ClipData, so one image is never
                // added twice.
                if (data.getClipData() == null && data.getData() != null) {
                    paths.add(imagePath(data.getData(), 0));
                }
                // The camera's Bitmap goes to one fixed cache file as JPEG at quality 100,
                // overwriting the last one.
                Bitmap photo = data.getParcelableExtra("data");
                if (photo != null) {
                    File file = new File(mActivity.getCacheDir(), "web_image_photo.jpg");
                    try (OutputStream out = new FileOutputStream(file)) {
                        photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    }
                    paths.add(file.getPath());
                }
            }
        } catch (IOException e) {
            // A failed copy drops every path, so the page gets no file rather than part of the
            // choice.
            Timber.w(e);
            paths.clear();
        }
        // The field is cleared before the compression starts, so a new chooser can store its own
        // callback and this one is answered only once.
        ValueCallback<Uri[]> callback = mFilePathCallback;
        mFilePathCallback = null;
        if (paths.isEmpty()) {
            // null tells the page nothing was chosen.
            callback.onReceiveValue(null);
            return;
        }
        // On error the page is still answered with null before the error is shown.
        addDisposable(mViewModel.compressImage(paths).subscribe(uris -> callback.onReceiveValue(uris.toArray(new Uri[0])), error -> {
            callback.onReceiveValue(null);
            ErrorConsumer.DEFAULT.accept(error);
        }));
    }

    /**
     * A file's own path; other content is first copied to the cache.
     */
    private String imagePath(Uri uri, int index) throws IOException {
        // A file URI already has a readable path, so no copy is made.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Copies reuse names by index, so a later pick overwrites earlier ones with the same
        // index.
        File file = new File(mActivity.getCacheDir(), "web_image_" + index);
        // Both ends are closed by try-with-resources, even when the copy fails.
        try (BufferedSink sink = Okio.buffer(Okio.sink(file)); Source source = Okio.source(mActivity.getContentResolver().openInputStream(uri))) {
            sink.writeAll(source);
        }
        return file.getPath();
    }

    /**
     * Only selectionArgs, the phone numbers, reach the query. Each contact becomes one name and
     * phone pair for the page, which gets an empty list when none match; on error the page gets no
     * answer.
     */
    @NeedsPermission(Manifest.permission.READ_CONTACTS)
    void readContacts(String selection, String[] selectionArgs) {
        addDisposable(mViewModel.getContactName(selectionArgs).subscribe(contacts -> {
            List<ContactName> names = new ArrayList<>();
            for (ContactInfo contact : contacts) {
                names.add(ContactName.create(contact.phone(), contact.name()));
            }
            send("onContactName", names);
        }, ErrorConsumer.DEFAULT));
    }

    /**
     * Each contact user becomes a name, phone and uid entry for the page; on error the page gets
     * no answer.
     */
    @NeedsPermission(Manifest.permission.READ_CONTACTS)
    void loadContactUser() {
        addDisposable(mViewModel.loadContactUser().subscribe(users -> {
            List<ContactPhone> phones = new ArrayList<>();
            for (ContactUser user : users) {
                phones.add(ContactPhone.create(user.name(), user.phone(), user.user().getUid()));
            }
            send("onContactUser", phones);
        }, ErrorConsumer.DEFAULT));
    }

    /**
     * API 26 and later use getImei, older ones getDeviceId. The page is always answered: a
     * SecurityException gives a null IMEI, and PhoneStateEvent is posted after the answer.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    @NeedsPermission(Manifest.permission.READ_PHONE_STATE)
    void readPhoneState() {
        TelephonyManager manager = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
        String imei;
        try {
            imei = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? manager.getImei() : manager.getDeviceId();
        } catch (SecurityException e) {
            // Android 10 and later keep the IMEI from apps that are not privileged.
            imei = null;
        }
        send("onPhoneState", ImeiInfo.create(imei));
        mBus.post(new PhoneStateEvent());
    }

    /**
     * proceed asks for the permission, cancel leads to the denied handler.
     */
    @OnShowRationale(Manifest.permission.READ_CONTACTS)
    void showRationaleForReadContacts(PermissionRequest request) {
        LifecycleDialog.Builder builder = new LifecycleDialog.Builder(mActivity);
        builder.content(R.string.web_contacts_rationale);
        builder.positiveText(R.string.permission_open_microphone_okay);
        builder.negativeText(R.string.permission_open_microphone_must_not);
        builder.onPositive((dialog, which) -> request.proceed());
        builder.onNegative((dialog, which) -> request.cancel());
        builder.show();
    }

    /**
     * The page gets no answer, only the toast.
     */
    @OnPermissionDenied(Manifest.permission.READ_CONTACTS)
    void showDeniedForReadContacts() {
        ToastHelper.showError(R.string.web_permission_denied);
    }

    @OnNeverAskAgain(Manifest.permission.READ_CONTACTS)
    void showNeverAskForReadContacts() {
        showPermissionSettings();
    }

    /**
     * The pending file input is answered with null first, so the page is not left waiting.
     */
    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showDeniedForImageSelector() {
        cancelFileChooser();
        ToastHelper.showError(R.string.web_permission_denied);
    }

    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showNeverAskForImageSelector() {
        cancelFileChooser();
        showPermissionSettings();
    }

    /**
     * Same outcome as the storage-only denial.
     */
    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    void showDeniedForImageSelectorWithCamera() {
        showDeniedForImageSelector();
    }

    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    void showNeverAskForImageSelectorWithCamera() {
        showNeverAskForImageSelector();
    }

    /**
     * The page's file input gets no file, so it can ask again.
     */
    private void cancelFileChooser() {
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
            mFilePathCallback = null;
        }
    }

    /**
     * Offers the app's permission settings; cancel just closes the dialog.
     */
    private void showPermissionSettings() {
        LifecycleDialog.Builder builder = new LifecycleDialog.Builder(mActivity);
        builder.content(R.string.web_permission_settings);
        builder.negativeText(R.string.text_cancel);
        builder.positiveText(R.string.permission_setting);
        builder.onPositive((dialog, which) -> PermissionsStateHelper.openPermissionSettings(mActivity));
        builder.show();
    }

    /**
     * What the page may ask of the app. Calls come on the bridge's own thread and run on the main
     * thread.
     */
    private final class Bridge {

        @JavascriptInterface
        public void getContactName(String phones) {
            // phones is a JSON array of strings; for example ["111","222"] gives two selection
            // args. The parse runs on the main thread together with the request.
            mActivity.runOnUiThread(() -> WebViewPermissions.readContacts(WebViewFragment.this, null, mGson.fromJson(phones, String[].class)));
        }

        @JavascriptInterface
        public void loadContactUser() {
            mActivity.runOnUiThread(() -> WebViewPermissions.loadContactUser(WebViewFragment.this));
        }

        @JavascriptInterface
        public void readPhoneState() {
            mActivity.runOnUiThread(() -> WebViewPermissions.readPhoneState(WebViewFragment.this));
        }

        @JavascriptInterface
        public void sendIMMessage(String info) {
            // The JSON is parsed on the bridge thread; only the send runs on the main thread.
            SendIMInfo message = mGson.fromJson(info, SendIMInfo.class);
            mActivity.runOnUiThread(() -> mViewModel.sendIMMessage(message.uid(), message.message()));
        }

        @JavascriptInterface
        public void insertGameRecord(String gameId) {
            // Runs directly on the bridge thread, with no switch to the main thread.
            mViewModel.insertWebActivityGameRecord(gameId);
        }

        /**
         * A change the page made, such as a top-up or a new joy balance, for the screens that
         * show it.
         */
        @JavascriptInterface
        public void postWebEvent(String event) {
            // The JSON is parsed into a WebEvent and posted from the bridge thread; MAIN-mode
            // subscribers receive it on the main thread.
            mBus.post(mGson.fromJson(event, WebEvent.class));
        }

        @JavascriptInterface
        public void close() {
            // Only posts CloseReportEvent; this fragment does not finish anything itself.
            mBus.post(new CloseReportEvent());
        }
    }
}
