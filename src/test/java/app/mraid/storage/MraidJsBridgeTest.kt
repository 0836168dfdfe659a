/*
 * Checks the MRAID bridge that a preloaded WebView exposes to its page. Each test calls the bridge
 * as the page would and checks the effect: started activities, view state, content resolver rows,
 * or files. The ad and view are built once per test instance from an MRAID ad for placement 7.
 */
package app.mraid.storage

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Looper
import app.core.SdkCore
import app.model.AdStore
import app.mraid.preload.MraidPreloadManager
import app.mraid.preload.MraidWebView
import app.power.PowerSaveModeListener
import app.ui.webview.ads.model.MraidAdData
import com.hyprmx.android.sdk.assert_.ThreadAssert
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MraidJsBridgeTest {

    private val app = RuntimeEnvironment.getApplication()

    private val core = SdkCore(app)

    private val manager = MraidPreloadManager(app, null, core, core, object : PowerSaveModeListener {}, ThreadAssert(), 2)

    /**
     * The casts fail the setup at once if loading does not produce MRAID ad data.
     */
    private val ad = (AdStore.load(
        "{\"type\":\"mraid\",\"assets\":[\"ad.js\"],\"base_url\":\"https://ads.example/\",\"timeout\":60,\"page_ready_timeout\":5}",
        true,
        core
    ) as LoadResult.Success).value as MraidAdData

    private val view = manager.preload(ad, "interstitial", 7, null)!!

    /** The bridge as the page sees it. */
    private val mraid = shadowOf(view).getJavascriptInterface("MraidJsBridge") as MraidJsBridge

    /**
     * Writes a 4 by 4 PNG under the given name. The extension does not change the bytes, so
     * dog.jpg also holds PNG data.
     */
    private fun picture(name: String) = File(app.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun mraidCallsReachTheWebView() {
        // open starts an activity whose data is the URL.
        mraid.open("https://example.com/landing")
        assertEquals("https://example.com/landing", shadowOf(app).nextStartedActivity.dataString)
        mraid.playVideo("https://cdn.example/clip.mp4")
        assertEquals("video/*", shadowOf(app).nextStartedActivity.type)
        // The bridge stores both orientation properties on the view itself.
        mraid.setOrientationProperties(false, "landscape")
        assertFalse(view.allowOrientationChange)
        assertEquals("landscape", view.forceOrientation)

        // close is posted to the main looper, so idle must run before the view is removed and
        // reset to about:blank.
        mraid.close()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(manager.mraidWebViews.isEmpty())
        assertEquals("about:blank", shadowOf(view).lastLoadedUrl)
    }

    @Test
    fun storePictureFillsAMediaStoreRowFromApi29() {
        val resolver = shadowOf(app.contentResolver)
        val stored = ByteArrayOutputStream()
        // Registers a stream for the row URI, so the image bytes written through the resolver land
        // in stored.
        resolver.registerOutputStream(Uri.parse("content://media/external_primary/images/media/1"), stored)
        mraid.storePicture(Uri.fromFile(picture("cat.png")).toString())

        // One row is inserted. Its display name is the file name, and its MIME type follows the
        // extension: cat.png gives image/png.
        val row = resolver.insertStatements.single().contentValues
        assertEquals("cat.png", row.getAsString("_display_name"))
        assertEquals("image/png", row.getAsString("mime_type"))
        assertTrue(stored.size() > 0)
        // A single update then sets is_pending to 0 once the bytes are written.
        assertEquals(0, resolver.updateStatements.single().contentValues.getAsInteger("is_pending"))
    }

    @Test
    fun storePictureWritesTheFileBeforeApi29WithThePermission() {
        val sdk = Build.VERSION.SDK_INT
        // Forces SDK_INT to 28 to take the pre-29 file path; finally restores it, so later tests
        // see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 28)
        try {
            val pictures = File(Environment.getExternalStorageDirectory(), "Pictures")
            mraid.storePicture(Uri.fromFile(picture("dog.jpg")).toString())
            assertTrue(File(pictures, "dog.jpg").length() > 0)
            // A name containing ../ yields null, and nothing is written outside the folder.
            assertNull(FileImageSaver(app).savePicture("../escape.jpg", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)))

            // Clearing the requested permissions makes the permission check false, and
            // storePicture then writes no file.
            shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).requestedPermissions = arrayOf()
            assertFalse(PermissionChecker.instance.hasWriteExternalStoragePermission(app))
            mraid.storePicture(Uri.fromFile(picture("cow.jpg")).toString())
            assertFalse(File(pictures, "cow.jpg").exists())
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }
}
