/*
 * Carries a push message's type, a user id, and an optional localized title and body across
 * Android Parcels. The type string drives the is... predicates, each comparing it with a fixed
 * literal, so a null type makes all of them false. Writing and reading must follow the same order,
 * type, uid, title, body, with PushText.read and PushText.write keeping each text's own layout in
 * step.
 */
package com.evlaza.base.push.types;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * The "custom" JSON of a push message.
 */
public class CustomPushContent implements Parcelable {

    private String type;

    private long uid;

    private PushText title;

    private PushText body;

    public String type() {
        return type;
    }

    public long uid() {
        return uid;
    }

    /**
     * Calling equals on the literal returns false instead of throwing when type is null.
     */
    public boolean isOffline() {
        return "offline".equals(type);
    }

    public boolean isNewFriend() {
        return "new_friend".equals(type);
    }

    public boolean isNewFriendRequest() {
        return "new_friend_request".equals(type);
    }

    public boolean isPopUp() {
        return "pop_up".equals(type);
    }

    public boolean isGoldChickenInteractiveMessage() {
        return "gold_chicken_interactive_message".equals(type);
    }

    public boolean isMoneyBoxAssistAccept() {
        return "money_box_assist_accept".equals(type);
    }

    public boolean isPiggyBankAssistRequest() {
        return "piggy_bank_assist_request".equals(type);
    }

    @Nullable
    public PushText title() {
        return title;
    }

    @Nullable
    public PushText body() {
        return body;
    }

    /**
     * Fields are read in the exact order writeToParcel writes them; changing one side without the
     * other shifts every later field.
     */
    protected CustomPushContent(Parcel in) {
        type = in.readString();
        uid = in.readLong();
        title = PushText.read(in);
        body = PushText.read(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeLong(uid);
        PushText.write(dest, title);
        PushText.write(dest, body);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this public static CREATOR so instances can be rebuilt from a Parcel,
     * for example from Intent extras.
     */
    public static final Creator<CustomPushContent> CREATOR = new Creator<CustomPushContent>() {
        @Override
        public CustomPushContent createFromParcel(Parcel in) {
            return new CustomPushContent(in);
        }

        @Override
        public CustomPushContent[] newArray(int size) {
            return new CustomPushContent[size];
        }
    };

    /**
     * A text of the push in the app's language: the string resource named loc_key, formatted with loc_args.
     */
    public static class PushText {

        private String loc_key;

        private List<String> loc_args;

        public String loc_key() {
            return loc_key;
        }

        public List<String> loc_args() {
            return loc_args;
        }

        /**
         * A null key marks an absent text and nothing follows it; otherwise the argument list
         * comes next and may itself read back as null.
         */
        static PushText read(Parcel in) {
            String key = in.readString();
            if (key == null) {
                return null;
            }
            PushText text = new PushText();
            text.loc_key = key;
            text.loc_args = in.createStringArrayList();
            return text;
        }

        /**
         * Mirror of read: a null text writes only a null key, so read stops there and returns
         * null.
         */
        static void write(Parcel dest, PushText text) {
            dest.writeString(text == null ? null : text.loc_key);
            if (text != null) {
                dest.writeStringList(text.loc_args);
            }
        }
    }
}
