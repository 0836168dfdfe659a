/*
 * Value type describing one chicken: an id, a localized display name, and animation and icon URLs.
 * It is Parcelable and has a Gson adapter. create and defaultChicken return the generated concrete
 * class, and typeAdapter returns its nested Gson adapter.
 */
package com.evlaza.model.gold_chicken.types;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ChickenConfig implements Parcelable {

    public abstract String id();

    public abstract StringLocale name(); // multi-language support

    public abstract String animation_url();

    public abstract String icon_url();

    /**
     * Note the argument names: animationUrl and iconUrl feed the animation_url and icon_url
     * accessors.
     */
    public static ChickenConfig create(String id, StringLocale name, String animationUrl, String iconUrl) {
        return new AutoValue_ChickenConfig(id, name, animationUrl, iconUrl);
    }

    /**
     * built-in chicken config with empty urls
     */
    public static ChickenConfig defaultChicken() {
        // The id is "default" and both URLs are empty strings. Every locale, including the
        // optional ones, is filled, so no name lookup on this config returns null.
        return create("default",
                StringLocale.create(
                        "Golden Hen",
                        "सोने का अंडा",
                        "Golden Hen",
                        "Golden Hen",
                        "Golden Hen",
                        "Golden Hen",
                        "Golden Hen",
                        "Golden Hen",
                        "Golden Hen",
                        "Golden Hen",
                        "Golden Hen"),
                "",
                "");
    }

    /**
     * Returns the nested Gson adapter generated for this type, built from the given Gson.
     */
    public static TypeAdapter<ChickenConfig> typeAdapter(Gson gson) {
        return new $AutoValue_ChickenConfig.GsonTypeAdapter(gson);
    }
}
