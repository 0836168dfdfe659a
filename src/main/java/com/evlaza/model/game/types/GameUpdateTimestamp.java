/*
 * Read-only holder of one long update timestamp, exposed through its single accessor.
 */
package com.evlaza.model.game.types;

public class GameUpdateTimestamp {
    private long update_timestamp;

    public long update_timestamp() {
        return update_timestamp;
    }
}
