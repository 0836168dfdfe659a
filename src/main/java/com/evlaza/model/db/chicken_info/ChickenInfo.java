package com.evlaza.model.db.chicken_info;

/**
 * A user's chicken, with the owner's steals today, the steals allowed today and the most that
 * can be allowed.
 */
public class ChickenInfo {
    private String config_id;
    private int steal_times;
    private int max_steal_times;
    private int final_max_steal_times;

    public String getConfig_id() {
        return config_id;
    }

    public int getSteal_times() {
        return steal_times;
    }

    public int getMax_steal_times() {
        return max_steal_times;
    }

    public int getFinal_max_steal_times() {
        return final_max_steal_times;
    }
}
