/*
 * Stand-in for the ad SDK's offer cache (not served). It keeps its entities in memory and
 * downloads nothing: caching an asset notes its URL in the ad's entity, so no download is ever in
 * progress to cancel.
 */
package app.mraid.preload;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CacheController {

    private final Map<String, Entity> mAds = new HashMap<>();

    private final Map<String, Entity> mAssets = new HashMap<>();

    public void cancelDownloads(String adId) {
    }

    public void cacheAsset(String assetUrl, String adId) throws JSONException {
        Entity ad = getAdEntity(adId);
        JSONArray assets = ad.mJson.optJSONArray("assets");
        ad.mJson.put("assets", (assets == null ? new JSONArray() : assets).put(assetUrl));
        saveAdEntity(adId, ad);
    }

    public Entity getAdEntity(String adId) {
        Entity ad = mAds.get(adId);
        return ad == null ? new Entity() : ad;
    }

    public void saveAdEntity(String adId, Entity ad) {
        mAds.put(adId, ad);
    }

    public Entity getAssetEntity(String mediaUrl) {
        Entity asset = mAssets.get(mediaUrl);
        return asset == null ? new Entity() : asset;
    }

    public void saveAssetEntity(String mediaUrl, Entity asset) {
        mAssets.put(mediaUrl, asset);
    }

    public boolean resetCache() {
        mAds.clear();
        mAssets.clear();
        return true;
    }

    public void removeAd(String adId) {
        mAds.remove(adId);
    }

    /** A cached ad or asset: the state that the core script commits, as JSON. */
    public static class Entity {

        private final JSONObject mJson = new JSONObject();

        public void updateFromJson(String json) throws JSONException {
            JSONObject update = new JSONObject(json);
            for (Iterator<String> keys = update.keys(); keys.hasNext(); ) {
                String key = keys.next();
                mJson.put(key, update.get(key));
            }
        }

        public String getMediaAssetURL() {
            return mJson.optString("media_asset_url", null);
        }

        public String getUrl() {
            return mJson.optString("vast_tag_url", null);
        }

        public void setUrl(String url) throws JSONException {
            mJson.put("vast_tag_url", url);
        }

        public String toJSONString() {
            return mJson.toString();
        }
    }
}
