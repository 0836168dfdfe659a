/*
 * Describes a game of any platform kind as a Parcelable with id, names, icon URL, int type, play
 * count and a list of tag strings. CREATOR builds an instance with the default constructor and
 * assigns each field directly, in the same order writeToParcel writes them. The fields have
 * getters but no setters.
 */
package com.evlaza.model.db.game;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A game of any kind the platform runs; type tells which (11 to 13 training, 14 local, 21 and 22
 * plugin).
 */
public class UnifiedGame implements Parcelable {
    private String game_id;
    private String name;
    private String sub_name;
    private String icon_url;
    private int type;
    private int played_count;
    private List<String> tags;

    public static final Creator<UnifiedGame> CREATOR = new Creator<UnifiedGame>() {
        @Override
        public UnifiedGame createFromParcel(Parcel in) {
            // The class declares no constructor, so the implicit one is used, and fields are
            // filled one by one below.
            UnifiedGame game = new UnifiedGame();
            game.game_id = in.readString();
            game.name = in.readString();
            game.sub_name = in.readString();
            game.icon_url = in.readString();
            game.type = in.readInt();
            game.played_count = in.readInt();
            // A null list written by writeStringList comes back as null here, not as an empty
            // list.
            game.tags = in.createStringArrayList();
            return game;
        }

        @Override
        public UnifiedGame[] newArray(int size) {
            return new UnifiedGame[size];
        }
    };

    public String getGameId() {
        return game_id;
    }

    public String getName() {
        return name;
    }

    public String getSubName() {
        return sub_name;
    }

    public String getIconUrl() {
        return icon_url;
    }

    public int getType() {
        return type;
    }

    public int getPlayedCount() {
        return played_count;
    }

    public List<String> getTags() {
        // The held list itself is returned, so changes a caller makes alter this game's tags.
        return tags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(game_id);
        dest.writeString(name);
        dest.writeString(sub_name);
        dest.writeString(icon_url);
        dest.writeInt(type);
        dest.writeInt(played_count);
        // The tag list is written last, matching the final read in CREATOR.
        dest.writeStringList(tags);
    }
}
