/*
 * Defines an immutable list item for the watch-videos entry, built with an AutoValue builder. Its
 * single factory sets item type 11 and span size 2, rather than the 1 used by the game tiles,
 * along with a fixed icon and deep link. The caller supplies only the name and the description.
 */
package com.braletor.joy.model.free_joy;

import com.google.auto.value.AutoValue;
import com.braletor.joy.model.MultiItemData;
import com.evlaza.lucky.R;

@AutoValue
public abstract class WatchVideoItemData extends MultiItemData {

    public abstract int iconResourceId();

    public abstract String toUrl();

    public abstract String name();

    public abstract String desc();

    /**
     * Builder setters may be called in any order; setting desc before name does not change the
     * built item.
     */
    public static WatchVideoItemData createVideoItem(String name, String desc){
        return builder().item_type(11)
                .span_size(2)
                .iconResourceId(R.drawable.ic_free_joy_watch_videos)
                .toUrl("evlaza://free_joy")
                .desc(desc)
                .name(name)
                .build();
    }

    public static WatchVideoItemData.Builder builder() {
        return new AutoValue_WatchVideoItemData.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder item_type(int type);

        public abstract Builder span_size(int spanSize);

        public abstract Builder iconResourceId(int iconResourceId);

        public abstract Builder toUrl(String toUrl);

        public abstract Builder name(String name);

        public abstract Builder desc(String desc);

        public abstract WatchVideoItemData build();
    }
}
