/*
 * A ranking entry is read through accessors and is never changed in place. Each patch method
 * clones the entry through copy and sets one field on the clone. The clone is shallow, so copies
 * share the avatar_url, username, type and chicken_name references with the original.
 */
package com.evlaza.model.gold_chicken.types;

/**
 * A user on a treasure ranking: their gold (treasure), whether the caller can steal from them,
 * and the caller's friend request to them.
 */
public class TreasureRankingItem implements Cloneable {
    private long uid;
    private String avatar_url;
    private String username;
    private String type;
    private long treasure;
    private int can_steal;
    private int status;
    private StringLocale chicken_name;

    public long uid() {
        return uid;
    }

    public String avatar_url() {
        return avatar_url;
    }

    public String username() {
        return username;
    }

    public String type() {
        return type;
    }

    public long treasure() {
        return treasure;
    }

    public int can_steal() {
        return can_steal;
    }

    public int status() {
        return status;
    }

    public StringLocale chicken_name() {
        return chicken_name;
    }

    /**
     * Returns a new item; the receiver keeps its old can_steal, so callers must use the returned
     * value.
     */
    public TreasureRankingItem patchCanSteal(int canSteal) {
        TreasureRankingItem item = copy();
        item.can_steal = canSteal;
        return item;
    }

    public TreasureRankingItem patchTreasureItemStatus(int status) {
        TreasureRankingItem item = copy();
        item.status = status;
        return item;
    }

    /**
     * Object.clone does not throw here because the class implements Cloneable; the AssertionError
     * marks that catch as unreachable.
     */
    private TreasureRankingItem copy() {
        try {
            return (TreasureRankingItem) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
