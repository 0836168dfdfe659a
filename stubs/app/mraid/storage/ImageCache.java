/* Stand-in for the ad SDK's image cache (not served): it notes the images to preload and fetches none. */
package app.mraid.storage;

import java.util.LinkedHashSet;
import java.util.Set;

public class ImageCache {

    private final Set<String> mUrls = new LinkedHashSet<>();

    public void preloadImage(String url) {
        mUrls.add(url);
    }
}
