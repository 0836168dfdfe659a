/*
 * Multi-layout list item for one UnifiedGame. builder() returns a fresh Builder whose build throws
 * if item_type, span_size or unifiedGame was never set, and the unifiedGame setter rejects null.
 */
package com.braletor.joy.model.main;

import com.braletor.joy.model.MultiItemData;
import com.evlaza.model.db.game.UnifiedGame;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class GameItemData extends MultiItemData {

    public abstract UnifiedGame unifiedGame();

    public static GameItemData.Builder builder() {
        return new AutoValue_GameItemData.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder item_type(int type);

        public abstract Builder span_size(int spanSize);

        public abstract Builder unifiedGame(UnifiedGame unifiedGame);

        public abstract GameItemData build();
    }
}
