/*
 * Serves a region's location list, read from a JSON asset, as RxJava sources. The first
 * subscription to a query loads the file synchronously on the subscribing thread. The same happens
 * on the first subscription after clearCache, or after the garbage collector drops the
 * soft-referenced cache; other queries read the cached list. Codes form underscore-separated
 * paths, so child lookups derive the tree from the codes alone.
 */
package com.braletor.joy.widget.location;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.braletor.joy.app.App;
import com.evlaza.base.utils.AssetUtils;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.SoftReference;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocationRepository {
    private final Context context;
    private final Gson gson;

    /**
     * Both references must be alive for the cache to count as valid, and losing either one forces
     * a reload of both.
     */
    private SoftReference<List<Location>> cachedLocations;
    private SoftReference<Map<String, String>> cachedNames;

    @Inject
    public LocationRepository(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;
    }

    private boolean isCacheValid() {
        return cachedLocations != null
                && cachedLocations.get() != null
                && cachedNames != null
                && cachedNames.get() != null;
    }

    /**
     * Synchronize load locations when first call.
     */
    private void loadLocations() {
        BufferedReader reader = null;
        try {
            // The asset name depends on the app's current region, so a region change takes effect
            // only after clearCache or a reload.
            String fileName = AssetUtils.locationFileName(App.getInstance().getRegion());
            reader = new BufferedReader(new InputStreamReader(context.getAssets()
                    .open(fileName), "utf-8"));

            // Only the first line is parsed, so the whole JSON array must sit on one line of the
            // asset.
            String lines = reader.readLine();
            List<Location> locations = gson.fromJson(lines,
                    new TypeToken<List<Location>>() {
                    }.getType());
            cachedLocations = new SoftReference<>(locations);

            Map<String, String> names = new ArrayMap<>();
            // A duplicate code keeps the name of its last occurrence.
            for (int i = 0, size = locations.size(); i < size; i++) {
                names.put(locations.get(i).code(), locations.get(i).name());
            }
            cachedNames = new SoftReference<>(names);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ee) {
                    ee.printStackTrace();
                }
            }
        }
    }

    @NonNull
    private Observable<Location> cachedLocationsObservable() {
        // defer moves the cache check and any file load to subscription time instead of creation
        // time.
        return Observable.defer(() -> {
            if (!isCacheValid()) {
                loadLocations();
            }
            return Observable.fromIterable(cachedLocations.get());
        });
    }

    /**
     * Clearing the references and also nulling the fields makes the next query reload the asset.
     */
    public void clearCache() {
        if (cachedLocations != null) {
            cachedLocations.clear();
            cachedLocations = null;
        }
        if (cachedNames != null) {
            cachedNames.clear();
            cachedNames = null;
        }
    }

    /**
     * Emits the first location whose code equals locationCode, or completes empty when none does.
     */
    public Maybe<Location> findLocation(String locationCode) {
        return Maybe.defer(() -> {
            if (!isCacheValid()) {
                loadLocations();         //此处为第一次查询使用时加载。
            }
            // locationCode is compared with code(), not name().
            return Observable.fromIterable(cachedLocations.get())
                    .filter(location -> TextUtils.equals(location.code(), locationCode))
                    .firstElement();
        });
    }

    public Single<List<Location>> findChildLocations(String locationCode) {
        // Codes are underscore-separated paths. An empty locationCode selects one-segment codes.
        // Otherwise a code qualifies when it starts with locationCode and has exactly one more
        // segment: A_B yields A_B_C but not A_B_C_D.
        return cachedLocationsObservable()
                .filter(location -> TextUtils.isEmpty(locationCode) ?
                        location.code().split("_").length == 1 :
                        location.code().startsWith(locationCode + "_")
                                && locationCode.split("_").length + 1 == location.code().split("_").length
                )
                .toList();
    }
}
