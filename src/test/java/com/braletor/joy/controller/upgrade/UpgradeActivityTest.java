/*
 * Runs the in-app upgrade flow against a local BackendServer whose URL replaces the API base
 * through a system property. checkVersion() walks the settings screen's about and version-check
 * taps, waits for UpgradeActivity to be started, and builds it from that intent. The single test
 * covers three cases in turn: a published APK that downloads and leads to an install intent, a
 * second check once that APK is on disk, and a newer version whose download fails with a toast.
 */
package com.braletor.joy.controller.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.braletor.joy.controller.settings.SettingsActivity;
import com.evlaza.backend.BackendServer;
import com.evlaza.common.utils.download.DownloadDirs;
import com.evlaza.lucky.R;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpgradeActivityTest {

    /**
     * One server for the whole class, started before and stopped after all tests.
     */
    private static BackendServer sServer;

    private final Application mApp = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() throws Exception {
        sServer = new BackendServer();
        // Set before any app code builds its API client, so requests go to the local server.
        System.setProperty("lucky.api_base_url", sServer.getUrl());
    }

    @AfterClass
    public static void stopBackend() {
        sServer.stop();
    }

    /** ARouter keeps the Application of its first init; each test has a new one, as a new process would. */
    @Before
    public void pointARouterAtThisApp() throws Exception {
        // Reflection into a private static field; set(null, ...) works only because the field is
        // static, and a renamed field fails here with NoSuchFieldException.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, mApp);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 3000 times at 10 ms, about 30 seconds, draining the main looper each turn so
        // results posted back by background work get applied.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Re-checked after the loop, so a timeout fails the test instead of passing silently.
        assertTrue(done.getAsBoolean());
    }

    /** About's version check, as a user taps it, and the upgrade screen it opens. */
    private UpgradeActivity checkVersion() throws Exception {
        // greenChannel skips ARouter interceptors; navigating with the Application only records
        // the start intent, which Robolectric does not launch.
        ARouter.getInstance().build("/settings/activity").greenChannel().navigation(mApp);
        // The recorded intent is consumed here and the activity is built and resumed from it by
        // hand.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(mApp).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.about).performClick();
        // The about tap's work is drained before the version check button is looked up and tapped.
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.check_version).performClick();
        // peek leaves the intent queued, so the next line can still take it.
        await(() -> shadowOf(mApp).peekNextStartedActivity() != null);
        Intent next = shadowOf(mApp).getNextStartedActivity();
        assertEquals(UpgradeActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(UpgradeActivity.class, next).setup().get();
    }

    @Test
    public void versionCheckOpensUpgradeWhichDownloadsThenInstallsOrShowsTheError() throws Exception {
        // The app's own package file serves as the APK body, so the download has real bytes, for
        // version 3.10.0 with code 3100.
        sServer.web.publishApk("3.10.0", 3100, Files.readAllBytes(new File(mApp.getPackageCodePath()).toPath()));
        UpgradeActivity upgrade = checkVersion();
        assertEquals("New version 3.10.0", ((TextView) upgrade.findViewById(R.id.version)).getText().toString());
        upgrade.findViewById(R.id.download).performClick();
        TextView status = upgrade.findViewById(R.id.status);
        // Completion is seen through the status text reaching 100%.
        await(() -> status.getText().toString().equals("Downloading 100%"));
        // The saved file name joins the version name and code, here evlaza-3.10.0-3100.apk.
        assertTrue(new File(DownloadDirs.getApkDir(), "evlaza-3.10.0-3100.apk").exists());
        // After the download, the next started intent carries the APK MIME type of a package
        // install.
        assertEquals("application/vnd.android.package-archive", shadowOf(mApp).getNextStartedActivity().getType());

        upgrade = checkVersion();
        // With no download tap this time, the test expects the install intent again for the APK
        // already on disk.
        assertEquals("application/vnd.android.package-archive", shadowOf(mApp).getNextStartedActivity().getType());

        // Publishes 3.11.0, code 3110, with only a URL under downloads/, and the test expects its
        // download to fail.
        sServer.publishVersion("android", "3.11.0", 3110, sServer.getUrl() + "downloads/lucky-3.11.0.apk");
        upgrade = checkVersion();
        upgrade.findViewById(R.id.download).performClick();
        await(() -> "Download failed. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        // A failed download leaves the progress bar at 0.
        assertEquals(0, ((ProgressBar) upgrade.findViewById(R.id.progress)).getProgress());
    }
}
