package com.evlaza.model.db.game;

import java.util.List;

public class UnifiedGame {
    private String name;
    private int played_count;
    private List<String> tags;

    public String getName() {
        return name;
    }

    public int getPlayedCount() {
        return played_count;
    }

    public List<String> getTags() {
        return tags;
    }
}
