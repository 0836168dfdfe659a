/*
 * Defines an immutable list item for a game entry tile, implemented by the class AutoValue
 * generates and created through its builder. Each static factory fixes the item type to 13 and the
 * span size to 1, picks an icon drawable and a deep link in the app's own scheme, and takes only
 * the displayed name from the caller. The five factories therefore produce tiles that differ in
 * icon and link alone.
 */
package com.braletor.joy.model.free_joy;

import com.google.auto.value.AutoValue;
import com.braletor.joy.model.MultiItemData;
import com.evlaza.lucky.R;

@AutoValue
public abstract class GameFieldItemData extends MultiItemData {

    /**
     * Drawable resource id for the tile's icon; every factory passes an R.drawable constant.
     */
    public abstract int iconResourceId();

    /**
     * Deep link for the tile; each factory uses a fixed link in the app's scheme.
     */
    public abstract String toUrl();

    public abstract String fieldName();

    public static GameFieldItemData createTournament(String fieldName){
        return builder().item_type(13)
                .span_size(1)
                .iconResourceId(R.drawable.ic_free_joy_tournament)
                .toUrl("evlaza://app/tournament/activity")
                .fieldName(fieldName)
                .build();
    }

    public static GameFieldItemData createQuiz(String fieldName){
        return builder().item_type(13)
                .span_size(1)
                .iconResourceId(R.drawable.ic_free_joy_quiz)
                .toUrl("evlaza://quiz")
                .fieldName(fieldName)
                .build();
    }

    public static GameFieldItemData createLotto(String fieldName){
        return builder().item_type(13)
                .span_size(1)
                .iconResourceId(R.drawable.ic_free_joy_lotto)
                .toUrl("evlaza://lotto")
                .fieldName(fieldName)
                .build();
    }

    public static GameFieldItemData createMiniGames(String fieldName){
        return builder().item_type(13)
                .span_size(1)
                .iconResourceId(R.drawable.ic_free_joy_mini_games)
                .toUrl("evlaza://training")
                .fieldName(fieldName)
                .build();
    }

    public static GameFieldItemData createSnake(String fieldName){
        // The query parameter names the multiplayer game to open, so this link carries more than a
        // bare path.
        return builder().item_type(13)
                .span_size(1)
                .iconResourceId(R.drawable.ic_free_joy_snake)
                .toUrl("evlaza://multiplayer?game_id=SnakeWarMulti")
                .fieldName(fieldName)
                .build();
    }

    /**
     * Returns a fresh generated builder; build() throws IllegalStateException if any non-nullable
     * property, including item_type and span_size, was never set.
     */
    public static GameFieldItemData.Builder builder() {
        return new AutoValue_GameFieldItemData.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder item_type(int type);

        public abstract Builder span_size(int spanSize);

        public abstract Builder iconResourceId(int iconResourceId);

        public abstract Builder toUrl(String toUrl);

        public abstract Builder fieldName(String fieldName);

        public abstract GameFieldItemData build();
    }
}
