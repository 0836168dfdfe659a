/*
 * Describes a game as a Parcelable: its ids and names, the type string, a background URL, an HTML
 * URL, an update timestamp, a player count and a tag. The protected constructor and writeToParcel
 * handle the eight fields in one fixed order. tag is the only field with a setter.
 */
package com.evlaza.model.db.game;

import android.os.Parcel;
import android.os.Parcelable;

public class Game implements Parcelable {
    public static final Creator<Game> CREATOR = new Creator<Game>() {
        @Override
        public Game createFromParcel(Parcel in) {
            return new Game(in);
        }

        @Override
        public Game[] newArray(int size) {
            return new Game[size];
        }
    };

    private String id;
    private String name;
    private String type;
    private String background_url;
    private String html_url;
    private long update_timestamp;
    private int player_num;
    private String tag;

    /**
     * Each read matches writeToParcel's order, with the long and the int in their own positions.
     * Reordering either side corrupts every field after the change.
     */
    protected Game(Parcel in) {
        id = in.readString();
        name = in.readString();
        type = in.readString();
        background_url = in.readString();
        html_url = in.readString();
        update_timestamp = in.readLong();
        player_num = in.readInt();
        tag = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean isSingle() {
        // Only the exact string "single" counts; a null type yields false.
        return "single".equals(type);
    }

    public String getBackground_url() {
        return background_url;
    }

    public String getHtml_url() {
        return html_url;
    }

    public long getUpdate_timestamp() {
        return update_timestamp;
    }

    public int getPlayer_num() {
        return player_num;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        // This is the one field that can change after construction, and it is written to parcels
        // like the others.
        this.tag = tag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(background_url);
        dest.writeString(html_url);
        dest.writeLong(update_timestamp);
        dest.writeInt(player_num);
        dest.writeString(tag);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
