/*
 * Shows the latest version name from the "version_info" extra and a download button. Tapping
 * download disables the button and starts the view model's download. The progress LiveData then
 * drives the bar and status, re-enables the button on failure and opens the installer at 100. When
 * the APK is already downloaded, the installer opens at once.
 */
package com.braletor.joy.controller.upgrade;

import android.content.Intent;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.braletor.joy.controller.upgrade.viewmodel.UpgradeViewModel;
import com.braletor.joy.databinding.ActivityUpgradeBinding;
import com.evlaza.base.activity.BaseViewModelActivity;
import com.evlaza.common.support.ui.ToastHelper;
import com.evlaza.common.utils.download.DownloadDirs;
import com.evlaza.lucky.R;
import com.evlaza.model.common.types.VersionInfo;

import java.io.File;

/**
 * Shows the new version and downloads its APK; a downloaded APK goes to the installer.
 */
@Route(path = "/upgrade/activity")
public class UpgradeActivity extends BaseViewModelActivity<UpgradeViewModel, ActivityUpgradeBinding> {

    private VersionInfo mVersionInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upgrade;
    }

    @Override
    protected void bindView() {
        mVersionInfo = getIntent().getParcelableExtra("version_info");
        mDataBinding.version.setText(getString(R.string.upgrade_version, mVersionInfo.latest()));
        mDataBinding.download.setOnClickListener(v -> {
            // Disabled so a second tap cannot start another download while one runs.
            mDataBinding.download.setEnabled(false);
            mViewModel.downloadApk(mVersionInfo);
        });
        mViewModel.getDownloadProgress().observe(this, progress -> {
            // A negative value means the download failed: the button is enabled again for a retry.
            if (progress < 0) {
                mDataBinding.status.setText(R.string.upgrade_download_failed);
                ToastHelper.showError(R.string.upgrade_download_failed);
                mDataBinding.download.setEnabled(true);
                return;
            }
            mDataBinding.progress.setProgress(progress);
            mDataBinding.status.setText(getString(R.string.upgrade_progress, progress));
            // For example 42 sets the bar and the status to 42; only 100 opens the installer.
            if (progress == 100) {
                install();
            }
        });
        if (mViewModel.isApkDownload(mVersionInfo)) {
            install();
        }
    }

    private void install() {
        // The file name is built from the version name and the version code.
        File apk = new File(DownloadDirs.getApkDir(), "evlaza-" + mVersionInfo.latest() + "-" + mVersionInfo.latest_version_code() + ".apk");
        // The FileProvider authority is the package name plus ".file_provider" and must match a
        // provider the app declares; the read grant lets the installer open the content URI.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".file_provider", apk), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }
}
