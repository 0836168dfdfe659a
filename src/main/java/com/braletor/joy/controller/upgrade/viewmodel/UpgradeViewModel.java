/*
 * Downloads an upgrade APK with OkDownload and publishes its progress as LiveData. downloadApk
 * names the file from the version info, enqueues the task and reports 0–99 while running, 100 on
 * success and -1 on any other end. isApkDownload looks for that same file name and also asks
 * ApkUtils to accept it. mVersionInfo acts as a busy flag: it is set when a download starts and
 * cleared only when one fails, and while it is set downloadApk returns early. onCleared cancels a
 * task that has not completed.
 */
package com.braletor.joy.controller.upgrade.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.evlaza.common.utils.download.ApkUtils;
import com.evlaza.common.utils.download.DownloadDirs;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.model.common.types.VersionInfo;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class UpgradeViewModel extends BaseViewModel {
    private final EventBus mBus;
    private final Context mContext;
    /**
     * Non-null from the moment a download is enqueued. It is reset only when taskEnd reports
     * anything but a completed file, so a successful download keeps it set.
     */
    private VersionInfo mVersionInfo;

    /**
     * Holds 0–99 while bytes arrive and 100 once the file is complete. Any other end, including a
     * cancel or an error, sets -1.
     */
    private final MutableLiveData<Integer> mDownloadProgress;

    private DownloadTask mDownloadTask;

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Inject
    public UpgradeViewModel(EventBus bus, Context context) {
        mBus = bus;
        mContext = context;

        mDownloadProgress = new MutableLiveData<>();

        registerEventBus();
    }

    public void downloadApk(VersionInfo versionInfo) {

        // The name must match the path built in isApkDownload(). For example, latest "1.2.0" and
        // code 120 give "evlaza-1.2.0-120.apk".
        String apkFileName = "evlaza-" + versionInfo.latest() + "-" + versionInfo.latest_version_code() + ".apk";

        // Callbacks are delivered on the UI thread, which allows the listener to call setValue;
        // progress callbacks come at most every 200 ms. Pass-if-completed would end at once on an
        // already finished file, which is why a completed file is deleted further down.
        mDownloadTask = new DownloadTask.Builder(versionInfo.download_url(), new File(DownloadDirs.getApkDir()))
                .setPassIfAlreadyCompleted(true)
                .setFilename(apkFileName)
                .setMinIntervalMillisCallbackProcess(200)
                .setAutoCallbackToUIThread(true)
                .build();

        Timber.d("download apk status : %s", StatusUtil.getStatus(mDownloadTask).toString());

        // A download has already been started here, so nothing is enqueued. The task built just
        // above still replaces mDownloadTask.
        if (mVersionInfo != null) {
            return;
        }

        // With the file gone, the status is no longer COMPLETED, so setPassIfAlreadyCompleted
        // cannot skip the download and a fresh copy is fetched.
        if (StatusUtil.getStatus(mDownloadTask) == StatusUtil.Status.COMPLETED) {
            File apkFile = new File(DownloadDirs.getApkDir(), apkFileName);
            if (apkFile.exists()) {
                apkFile.delete();
            }
        }

        mVersionInfo = versionInfo;

        DownloadListener1 downloadListener = new DownloadListener1() {
            @Override
            public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
                Timber.d("taskStart ------- %s", task.getUrl());
            }

            @Override
            public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
                Timber.d("connected ------- %s", task.getUrl());
            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                // Float division keeps the fraction: 512 of 1024 bytes gives 0.5.
                float percent = (float) currentOffset / (float) totalLength;

                // Capped at 99 so that only taskEnd can report 100; 0.5 becomes 50. If totalLength
                // is 0, percent is infinite or NaN, and the int cast plus the cap turn that into
                // 99 or 0.
                mDownloadProgress.setValue(Math.min(99, (int) (percent * 100)));

                Timber.d("progress ---- %f", percent);
            }

            @Override
            public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
                Timber.d("retry ------- %s", task.getUrl());
            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception e, @NonNull Listener1Assist.Listener1Model model) {
                Timber.d("taskEnd ---- %s", cause.toString());

                // Success needs both the COMPLETED cause and a non-null file. Every other outcome
                // posts -1 and clears mVersionInfo, which lets the next downloadApk call start
                // again.
                if (task.getFile() != null && cause == EndCause.COMPLETED) {
                    Timber.d("Apk file %s", task.getFile().getPath());
                    mDownloadProgress.setValue(100);
                } else {
                    mDownloadProgress.setValue(-1);

                    mVersionInfo = null;
                }
            }

        };

        mDownloadTask.enqueue(downloadListener);
    }


    public MutableLiveData<Integer> getDownloadProgress() {
        return mDownloadProgress;
    }

    public boolean isApkDownload(VersionInfo versionInfo) {
        // The file must exist and must also pass ApkUtils.isApkValid at this exact path. A partial
        // or rejected file yields false.
        File apkFile = new File(DownloadDirs.getApkDir() + File.separator + "evlaza-" + versionInfo.latest() + "-" + versionInfo.latest_version_code() + ".apk");
        return apkFile.exists() && ApkUtils.isApkValid(mContext, apkFile.getPath());
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Only a task that has not completed is cancelled, so a finished APK is left in place. A
        // running download stops when the ViewModel is cleared.
        if (mDownloadTask != null && !StatusUtil.isCompleted(mDownloadTask)) {
            mDownloadTask.cancel();
        }
    }
}
