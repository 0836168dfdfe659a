package com.evlaza.model.db.chicken_info;

public class ChickenInfo {
    private String config_id;

    public String getConfig_id() {
        return config_id;
    }
}
