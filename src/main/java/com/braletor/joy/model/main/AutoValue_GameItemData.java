/*
 * Immutable list item pairing a UnifiedGame with a layout type and a column span. Only the nested
 * Builder reaches the private constructor. The Builder keeps each property in a nullable slot,
 * refuses a null game when it is set, and in build names every property never given. equals and
 * hashCode both use all three properties, so equal items hash alike.
 */
package com.braletor.joy.model.main;

import com.evlaza.model.db.game.UnifiedGame;

final class AutoValue_GameItemData extends GameItemData {

  private final int item_type;
  private final int span_size;
  private final UnifiedGame unifiedGame;

  private AutoValue_GameItemData(
      int item_type,
      int span_size,
      UnifiedGame unifiedGame) {
    this.item_type = item_type;
    this.span_size = span_size;
    this.unifiedGame = unifiedGame;
  }

  @Override
  public int item_type() {
    return item_type;
  }

  @Override
  public int span_size() {
    return span_size;
  }

  @Override
  public UnifiedGame unifiedGame() {
    return unifiedGame;
  }

  @Override
  public String toString() {
    return "GameItemData{"
        + "item_type=" + item_type + ", "
        + "span_size=" + span_size + ", "
        + "unifiedGame=" + unifiedGame
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GameItemData) {
      GameItemData that = (GameItemData) o;
      // Values are compared through the accessors, so any GameItemData with the same type, span
      // and equal game is equal. unifiedGame is never null, so this call cannot throw.
      return this.item_type == that.item_type()
          && this.span_size == that.span_size()
          && this.unifiedGame.equals(that.unifiedGame());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes in item_type, span_size and the game's hash, multiplying by 1000003 between steps with
    // int wraparound. For example, item_type 2 takes 1000003 to 1000001.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= item_type;
    h$ *= 1000003;
    h$ ^= span_size;
    h$ *= 1000003;
    h$ ^= unifiedGame.hashCode();
    return h$;
  }

  static final class Builder extends GameItemData.Builder {
    /**
     * Boxed fields start as null, which build reads as unset; an int setter can never store null.
     */
    private Integer item_type;
    private Integer span_size;
    private UnifiedGame unifiedGame;
    Builder() {
    }
    @Override
    public GameItemData.Builder item_type(int item_type) {
      this.item_type = item_type;
      return this;
    }
    @Override
    public GameItemData.Builder span_size(int span_size) {
      this.span_size = span_size;
      return this;
    }
    @Override
    public GameItemData.Builder unifiedGame(UnifiedGame unifiedGame) {
      if (unifiedGame == null) {
        throw new NullPointerException("Null unifiedGame");
      }
      this.unifiedGame = unifiedGame;
      return this;
    }
    @Override
    public GameItemData build() {
      // All unset names are collected before throwing. For example, a Builder given only item_type
      // fails with "Missing required properties: span_size unifiedGame".
      String missing = "";
      if (this.item_type == null) {
        missing += " item_type";
      }
      if (this.span_size == null) {
        missing += " span_size";
      }
      if (this.unifiedGame == null) {
        missing += " unifiedGame";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GameItemData(
          this.item_type,
          this.span_size,
          this.unifiedGame);
    }
  }

}
