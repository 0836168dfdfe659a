/*
 * Declares VAST cache steps keyed by ad id, and an MRAID offer handed over as JSON with its
 * catalog id and frame parameters. It also declares image preloads sized in ints. Only
 * resetVastCache returns a result.
 */
package app.mraid.preload

/**
 * The calls of the core script's preloading to the native side.
 */
interface PreloadJsInterface {

    fun cacheVastAssetForOffer(adId: String, assetURL: String, cancelCurrentDownloads: Boolean)

    fun commitVastOffer(adState: String, adId: String)

    fun onMraidOfferToPreload(adJSONString: String, placementName: String, catalogId: Long, catalogFrameParams: String)

    fun preloadPortraitImage(portraitUrl: String, height: Int, width: Int, fillScreenWidth: Boolean)

    fun preloadUIImage(url: String, height: Int, width: Int, scale: Float, tiled: Boolean, x: Int, y: Int)

    fun resetVastCache(): Boolean

    fun retrieveVastOffer(adToPreload: String)

    fun removeVastOffer(adId: String)
}
