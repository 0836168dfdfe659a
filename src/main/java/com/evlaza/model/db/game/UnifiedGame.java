package com.evlaza.model.db.game;

import java.util.List;

public class UnifiedGame {
    private int played_count;
    private List<String> tags;

    public int getPlayedCount() {
        return played_count;
    }

    public List<String> getTags() {
        return tags;
    }
}
