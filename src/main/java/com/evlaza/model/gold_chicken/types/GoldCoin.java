/*
 * Immutable coin record with amounts, maturity and expiry times, steal flags and a type. The JSON
 * keys come from the SerializedName annotations. isFake and isMature classify a coin, and
 * getFakeGoldCoins builds five placeholder coins keyed 1 to 5. Creation goes through a static
 * factory that forwards its arguments to the generated class, and JSON goes through the generated
 * Gson adapter.
 */
package com.evlaza.model.gold_chicken.types;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.evlaza.common.utils.RandomUtils;
import com.evlaza.common.utils.TimeConstants;

import org.threeten.bp.ZonedDateTime;

@AutoValue
public abstract class GoldCoin {

    @SerializedName("id")
    public abstract int id();

    @SerializedName("amount")
    public abstract int amount();

    @SerializedName("stolen_amount")
    public abstract int stolenAmount();

    @SerializedName("mature_at")
    public abstract ZonedDateTime matureAt();

    @SerializedName("uid")
    public abstract long uid();

    @SerializedName("left_mature_time")
    public abstract int leftMatureTime();

    /**
     * source has no SerializedName, unlike the other properties.
     */
    @Nullable
    public abstract String source();

    @SerializedName("expire_at")
    @Nullable
    public abstract ZonedDateTime expireAt();

    @SerializedName("number")
    public abstract int number();

    @SerializedName("status")
    public abstract int status();

    @SerializedName("can_steal")
    public abstract boolean canSteal();

    @SerializedName("type")
    public abstract int type();

    @SerializedName("stolen_status")
    public abstract int stolen_status();

    /**
     * uid -1 is the marker for placeholder coins such as those from getFakeGoldCoins.
     */
    public boolean isFake() {
        return uid() == -1;
    }

    /**
     * Mature when the remaining time is zero or negative, or when the current time in
     * TimeConstants.ZONE is past matureAt. Fake coins have leftMatureTime -1, so they always count
     * as mature.
     */
    public boolean isMature() {
        return leftMatureTime() <= 0 || ZonedDateTime.now(TimeConstants.ZONE).isAfter(matureAt());
    }

    /**
     * The parameter order here differs from the accessor declaration order. It starts with amount
     * and stolenAmount, and id is fifth. Pass values by these parameter names, not by accessor
     * position.
     */
    public static GoldCoin create(int amount,
                                  int stolenAmount,
                                  ZonedDateTime mature_at,
                                  long uid,
                                  int id,
                                  int leftMatureTime,
                                  ZonedDateTime expireAt,
                                  int number,
                                  int status,
                                  boolean canSteal,
                                  int type,
                                  int stolenStatus,
                                  String source) {

        return new AutoValue_GoldCoin(
                amount,
                stolenAmount,
                mature_at,
                uid,
                id,
                leftMatureTime,
                expireAt,
                number,
                status,
                canSteal,
                type,
                stolenStatus,
                source);
    }

    /**
     * Keys 1 to 5 are passed as the id argument, while the number argument is -1. The amount is
     * RandomUtils.nextInt(300) plus 200. uid -1 makes each coin fake, expireAt and source are
     * null, and canSteal is false.
     */
    public static SparseArray<GoldCoin> getFakeGoldCoins() {
        SparseArray<GoldCoin> coins = new SparseArray<>(5);

        for (int i = 0; i < 5; i++) {
            final int number = i + 1;
            coins.put(number, create(RandomUtils.nextInt(300) + 200, -1,
                    ZonedDateTime.now(TimeConstants.ZONE), -1, number,
                    -1, null, -1, -1, false, 0, -1, null));
        }

        return coins;
    }

    public static TypeAdapter<GoldCoin> typeAdapter(Gson gson) {
        return new AutoValue_GoldCoin.GsonTypeAdapter(gson);
    }
}
