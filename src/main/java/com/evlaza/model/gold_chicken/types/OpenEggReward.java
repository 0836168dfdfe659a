/*
 * Immutable reward returned from opening an egg: an id, uid, amount, egg id and a type string,
 * with SerializedName keys for Gson. A reward with uid -1 is a placeholder, and
 * getOpenEggRandomCashReward builds a single one with a random cash amount.
 */
package com.evlaza.model.gold_chicken.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.evlaza.common.utils.RandomUtils;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class OpenEggReward {

    @SerializedName("id")
    public abstract int id();

    @SerializedName("uid")
    public abstract long uid();

    @SerializedName("amount")
    public abstract int amount();

    @SerializedName("egg_id")
    public abstract int eggId();

    @SerializedName("type")
    public abstract String type();

    /**
     * uid -1 is the marker used by getOpenEggRandomCashReward.
     */
    public boolean isFakeReward() {
        return uid() == -1;
    }

    public static OpenEggReward create(int id, long uid, int amount, int eggId, String type) {
        return new AutoValue_OpenEggReward(id, uid, amount, eggId, type);
    }

    /**
     * Returns a one-element list whose reward has id, uid and eggId all -1, type "cash", and
     * amount RandomUtils.nextInt(51).
     */
    public static List<OpenEggReward> getOpenEggRandomCashReward() {
        List<OpenEggReward> rewards = new ArrayList<>(1);
        OpenEggReward reward = create(-1, -1,
                RandomUtils.nextInt(51), -1, "cash");
        rewards.add(reward);
        return rewards;
    }

    public static TypeAdapter<OpenEggReward> typeAdapter(Gson gson) {
        return new AutoValue_OpenEggReward.GsonTypeAdapter(gson);
    }
}
