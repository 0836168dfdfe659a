/*
 * Connects a JavaScript engine's ad preload logic to native caching. On construction the class
 * registers itself with the engine under a fixed interface name. JS then calls its annotated
 * methods to cache VAST assets, commit, retrieve or remove offers, preload MRAID ads and preload
 * images. Each of those calls launches work on the injected scope, except resetVastCache, which
 * blocks. Results go back to JS as evaluated script strings that use the global controller object
 * created by initPreloadController.
 */
package app.mraid.preload

import android.content.Context
import android.util.DisplayMetrics
import android.webkit.JavascriptInterface
import app.model.AdStore
import app.ui.webview.ads.model.MraidAdData
import core.js.JsEngine
import app.mraid.storage.ImageCache
import app.mraid.storage.LoadResult
import app.ui.webview.tasks.WebViewTasks
import com.hyprmx.android.sdk.analytics.ClientErrorControllerIf
import com.hyprmx.android.sdk.utility.HyprMXLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext

/**
 * The screenWidth and screenHeight defaults are the display's pixel width and height passed
 * through ScriptEvaluator.toDp with the application context.
 */
class PreloadController(
  private val jsEngine: JsEngine,
  private val clientErrorController: ClientErrorControllerIf,
  private val cacheController: CacheController,
  private val mraidController: MraidPreloadManager,
  private val imageCacheManager: ImageCache,
  applicationContext: Context,
  displayMetrics: DisplayMetrics = applicationContext.resources.displayMetrics,
  private val screenWidth: Int = WebViewTasks.ScriptEvaluator.toDp(displayMetrics.widthPixels, applicationContext),
  private val screenHeight: Int = WebViewTasks.ScriptEvaluator.toDp(displayMetrics.heightPixels, applicationContext),
  private val coroutineScope: CoroutineScope
) : PreloadJsInterface, CoroutineScope {

  /**
   * Delegating to the injected scope means every launch in this class runs under that scope's
   * dispatcher and job, so cancelling the scope cancels pending preload work.
   */
  override val coroutineContext: CoroutineContext
    get() = coroutineScope.coroutineContext

  // Add preload js interface to the JS engine
  init {
    jsEngine.addInterface(this, "HYPRCacheListener")
  }

  /**
   * This must run before notifyCachedVastOffer, whose script calls the HYPRPreloadController
   * global it defines. For example, 360 and 640 produce "const HYPRPreloadController = new
   * PreloadController(360, 640);".
   */
  fun initPreloadController() {
    launch {
      with(StringBuilder("const HYPRPreloadController = new PreloadController(")) {
        append(screenWidth).append(", ").append(screenHeight).append(")").append(";")
        WebViewTasks.ScriptEvaluator.evaluate(jsEngine, toString())
      }
    }
  }

  fun notifyCachedVastOffer(directive: JSONObject, adId: String) {
    launch {
      with(StringBuilder("HYPRPreloadController.cachedVastOfferWithDirective(")) {
        // The directive is appended through JSONObject.toString, giving a JS object literal. The
        // adId text is inserted as-is, and retrieveVastOffer passes the ad entity's JSON string
        // here.
        append(directive).append(", ").append(adId).append(')')
        WebViewTasks.ScriptEvaluator.evaluate(jsEngine, toString())
      }
    }
  }

  @JavascriptInterface
  override fun cacheVastAssetForOffer(
    adId: String,
    assetURL: String,
    cancelCurrentDownloads: Boolean
  ) {
    HyprMXLog.d("cacheVastAssetForOffer adId=$adId cancelExistingDownloads=$cancelCurrentDownloads")
    // Cancellation and the new download run in one coroutine, so existing downloads for the ad are
    // cancelled before cacheAsset starts.
    launch {
      // launch in coroutine
      if (cancelCurrentDownloads) {
        // cancel in progress downloads
        cacheController.cancelDownloads(adId)
      }

      // Download vast asset URL and cache under ad id
      cacheController.cacheAsset(assetURL, adId)
    }
  }

  @JavascriptInterface
  override fun commitVastOffer(adState: String, adId: String) {
    HyprMXLog.d("commitVastOffer offerState=$adState adId=$adId")
    launch {
      // get ad entity
      val adEntityModel = cacheController.getAdEntity(adId)
      // save updated ad entity to cache
      adEntityModel.updateFromJson(adState)
      // The same adState JSON updates both the ad entity and its media asset entity. If
      // getMediaAssetURL returns null, only the ad entity is saved.
      cacheController.saveAdEntity(adId, adEntityModel)

      adEntityModel.getMediaAssetURL()?.let {
        val assetEntity = cacheController.getAssetEntity(it)

        assetEntity.updateFromJson(adState)
        cacheController.saveAssetEntity(it, assetEntity)
      }
    }
  }

  @JavascriptInterface
  override fun onMraidOfferToPreload(
    adJSONString: String,
    placementName: String,
    catalogId: Long,
    catalogFrameParams: String
  ) {
    launch {
      when (val result = AdStore.load(adJSONString, true, clientErrorController)) {
        is LoadResult.Success -> {
          // This assumes load returns MraidAdData here. Any other type throws ClassCastException
          // inside the coroutine.
          val adData = result.value as MraidAdData
          // Ads with no assets or a null baseUrl are skipped without notice, and a Failure result
          // is ignored as well.
          if (adData.assets.size > 0 && adData.baseUrl != null) {
            // Any existing entry found by catalogId is passed to preload, and its result is handed
            // to loadAd.
            val preloadResult = mraidController.preload(
              adData,
              placementName,
              catalogId,
              mraidController.findByPlacementId(catalogId)
            )
            mraidController.loadAd(
              adData,
              placementName,
              catalogFrameParams,
              preloadResult
            )
          }
        }
        is LoadResult.Failure -> {
        }
      }
    }
  }

  @JavascriptInterface
  override fun preloadPortraitImage(portraitUrl: String, height: Int, width: Int, fillScreenWidth: Boolean) {
    // Only the URL reaches the image cache; the size and layout arguments are not used.
    launch { imageCacheManager.preloadImage(portraitUrl) }
  }

  @JavascriptInterface
  override fun preloadUIImage(url: String, height: Int, width: Int, scale: Float, tiled: Boolean, x: Int, y: Int) {
    launch { imageCacheManager.preloadImage(url) }
  }

  @JavascriptInterface
  override fun resetVastCache(): Boolean {
    // This blocks the JS bridge thread until resetCache completes on the IO dispatcher, so the
    // caller receives the Boolean synchronously.
    HyprMXLog.d("resetVastCache")
    // call reset cache
    return runBlocking(Dispatchers.IO) {
      cacheController.resetCache()
    }
  }

  @JavascriptInterface
  override fun retrieveVastOffer(adToPreload: String) {
    launch {
      // Invalid JSON or a missing "id" throws inside the coroutine. A missing "vast_tag_url" gives
      // an empty string, which leaves the stored URL unchanged.
      val adAdjustedJson = JSONObject(adToPreload)
      val adId = adAdjustedJson.getString("id")
      val adEntity = cacheController.getAdEntity(adId)
      // Update with latest URL
      val url = adAdjustedJson.optString("vast_tag_url")
      if (url.isNotEmpty() && url != adEntity.getUrl()) {
        adEntity.setUrl(url)
        cacheController.saveAdEntity(adId, adEntity)
      }
      val adToPreloadJSONString = adEntity.toJSONString()

      // The adjusted request JSON is sent back as the directive, and the stored entity's JSON as
      // the second argument.
      notifyCachedVastOffer(adAdjustedJson, adToPreloadJSONString)
    }
  }

  @JavascriptInterface
  override fun removeVastOffer(adId: String) {
    launch {
      // Removal runs asynchronously, so this returns to JS before the ad is removed.
      cacheController.removeAd(adId)
    }
  }
}
