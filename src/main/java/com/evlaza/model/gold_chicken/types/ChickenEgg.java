/*
 * Immutable record of one egg, with mature and expire times, a status code and a remaining-time
 * counter. Helpers classify an egg as new-user, fake or mature. fakeEggs builds five placeholder
 * eggs with uid -1, which isFake recognizes. markExpired returns a copy rather than changing the
 * egg. equals and hashCode look only at number, so collections treat eggs as the same slot number
 * regardless of their other fields.
 */
package com.evlaza.model.gold_chicken.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.evlaza.common.utils.TimeConstants;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

@AutoValue
public abstract class ChickenEgg {

    /**
     * Status codes stored in status(). markExpired sets EXPIRED.
     */
    public static final int IDLE = 0;
    public static final int OPENED = 1;
    public static final int EXPIRED = 2;

    public abstract int id();

    public abstract long uid();

    public abstract int number();

    public abstract ZonedDateTime mature_at();

    public abstract ZonedDateTime expire_at();

    public abstract int status();

    public abstract int left_mature_time();

    @Nullable
    public abstract String source();

    public abstract int new_user_period();


    /**
     * An id of Integer.MAX_VALUE marks the new-user egg.
     */
    public boolean isNewUserEgg() {
        return id() == Integer.MAX_VALUE;
    }

    public boolean isFake() {
        return uid() == -1;
    }

    /**
     * Mature when the remaining time is zero or negative, or when the current time in
     * TimeConstants.ZONE is past mature_at. Fake eggs have left_mature_time -1, so they always
     * count as mature.
     */
    public boolean isMature() {
        return left_mature_time() <= 0 || ZonedDateTime.now(TimeConstants.ZONE).isAfter(mature_at());
    }

    public static ChickenEgg create(int id,
                                    long uid,
                                    int number,
                                    ZonedDateTime matureAt,
                                    ZonedDateTime expiredAt,
                                    int status,
                                    int remaining,
                                    String source,
                                    int newUserPeriod) {

        return new AutoValue_ChickenEgg(
                id,
                uid,
                number,
                matureAt,
                expiredAt,
                status,
                remaining,
                source,
                newUserPeriod);
    }

    /**
     * Returns a new egg with status EXPIRED and new_user_period reset to 0. All other fields are
     * kept, and the original egg is not changed.
     */
    public ChickenEgg markExpired() {
        return create(
            id(),
            uid(),
            number(),
            mature_at(),
            expire_at(),
            EXPIRED,
            left_mature_time(),
            source(),
            0);
    }

    /**
     * five placeholder eggs numbered 1 to 5
     */
    public static List<ChickenEgg> fakeEggs() {
        List<ChickenEgg> fakeEggs = new ArrayList<>(5);
        for (int i = 1; i <= 5; i++) {
            // id and uid are -1, so isFake is true for these eggs. Each one matures now and
            // expires two days later.
            fakeEggs.add(create(-1,
                    -1,
                    i,
                    ZonedDateTime.now(TimeConstants.ZONE),
                    ZonedDateTime.now(TimeConstants.ZONE).plusDays(2L),
                    0,
                    -1,
                    "",
                    0));
        }
        return fakeEggs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // An exact class match is required, so only the generated concrete class compares equal.
        if (getClass() != o.getClass()) return false;

        // Only number is compared: two eggs with different ids but the same number are equal, so a
        // Set holds at most one egg per number.
        return number() == ((ChickenEgg) o).number();
    }

    @Override
    public int hashCode() {
        // Derived only from number, consistent with equals. For example, number 3 gives
        // "3".hashCode() = 51, plus 31 = 82.
        return 31 + String.valueOf(number()).hashCode();
    }

    public static TypeAdapter<ChickenEgg> typeAdapter(Gson gson) {
        return new AutoValue_ChickenEgg.GsonTypeAdapter(gson);
    }
}
