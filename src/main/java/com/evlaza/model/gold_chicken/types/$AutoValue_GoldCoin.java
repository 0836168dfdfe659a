/*
 * Immutable GoldCoin with thirteen values, of which only matureAt is required while expireAt and
 * source may be null. equals and hashCode cover all thirteen, treating two nulls as equal and
 * letting a null field add 0 to the hash.
 */
package com.evlaza.model.gold_chicken.types;

import androidx.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

abstract class $AutoValue_GoldCoin extends GoldCoin {

  private final int amount;
  private final int stolenAmount;
  private final ZonedDateTime matureAt;
  private final long uid;
  private final int id;
  private final int leftMatureTime;
  private final ZonedDateTime expireAt;
  private final int number;
  private final int status;
  private final boolean canSteal;
  private final int type;
  private final int stolen_status;
  private final String source;

  $AutoValue_GoldCoin(
      int amount,
      int stolenAmount,
      ZonedDateTime matureAt,
      long uid,
      int id,
      int leftMatureTime,
      @Nullable ZonedDateTime expireAt,
      int number,
      int status,
      boolean canSteal,
      int type,
      int stolen_status,
      @Nullable String source) {
    this.amount = amount;
    this.stolenAmount = stolenAmount;
    // The only null check: matureAt must be set, while expireAt and source are stored as given.
    if (matureAt == null) {
      throw new NullPointerException("Null matureAt");
    }
    this.matureAt = matureAt;
    this.uid = uid;
    this.id = id;
    this.leftMatureTime = leftMatureTime;
    this.expireAt = expireAt;
    this.number = number;
    this.status = status;
    this.canSteal = canSteal;
    this.type = type;
    this.stolen_status = stolen_status;
    this.source = source;
  }

  @Override
  public int amount() {
    return amount;
  }

  @Override
  public int stolenAmount() {
    return stolenAmount;
  }

  @Override
  public ZonedDateTime matureAt() {
    return matureAt;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public int leftMatureTime() {
    return leftMatureTime;
  }

  @Nullable
  @Override
  public ZonedDateTime expireAt() {
    return expireAt;
  }

  @Override
  public int number() {
    return number;
  }

  @Override
  public int status() {
    return status;
  }

  @Override
  public boolean canSteal() {
    return canSteal;
  }

  @Override
  public int type() {
    return type;
  }

  @Override
  public int stolen_status() {
    return stolen_status;
  }

  @Nullable
  @Override
  public String source() {
    return source;
  }

  @Override
  public String toString() {
    return "GoldCoin{"
        + "amount=" + amount + ", "
        + "stolenAmount=" + stolenAmount + ", "
        + "matureAt=" + matureAt + ", "
        + "uid=" + uid + ", "
        + "id=" + id + ", "
        + "leftMatureTime=" + leftMatureTime + ", "
        + "expireAt=" + expireAt + ", "
        + "number=" + number + ", "
        + "status=" + status + ", "
        + "canSteal=" + canSteal + ", "
        + "type=" + type + ", "
        + "stolen_status=" + stolen_status + ", "
        + "source=" + source
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any GoldCoin, compared through its accessors, not just this class.
    if (o instanceof GoldCoin) {
      GoldCoin that = (GoldCoin) o;
      // Primitives compare with ==, matureAt with equals, and the two nullable fields match when
      // both are null or both are equal, so a null expireAt never throws here.
      return this.amount == that.amount()
          && this.stolenAmount == that.stolenAmount()
          && this.matureAt.equals(that.matureAt())
          && this.uid == that.uid()
          && this.id == that.id()
          && this.leftMatureTime == that.leftMatureTime()
          && (this.expireAt == null ? that.expireAt() == null : this.expireAt.equals(that.expireAt()))
          && this.number == that.number()
          && this.status == that.status()
          && this.canSteal == that.canSteal()
          && this.type == that.type()
          && this.stolen_status == that.stolen_status()
          && (this.source == null ? that.source() == null : this.source.equals(that.source()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same step for every field: multiply by 1000003, then XOR in the field's hash; overflow
    // wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= amount;
    h$ *= 1000003;
    h$ ^= stolenAmount;
    h$ *= 1000003;
    h$ ^= matureAt.hashCode();
    h$ *= 1000003;
    // Folds the long uid into an int by XOR of its high and low halves: uid 4294967297 has high
    // half 1, so (uid >>> 32) ^ uid is 4294967296, whose low 32 bits give 0.
    h$ ^= (int) ((uid >>> 32) ^ uid);
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= leftMatureTime;
    h$ *= 1000003;
    // A null expireAt adds 0, which agrees with equals treating two nulls as equal.
    h$ ^= (expireAt == null) ? 0 : expireAt.hashCode();
    h$ *= 1000003;
    h$ ^= number;
    h$ *= 1000003;
    h$ ^= status;
    h$ *= 1000003;
    // true and false map to the fixed values 1231 and 1237, the same ones Boolean.hashCode uses.
    h$ ^= canSteal ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= type;
    h$ *= 1000003;
    h$ ^= stolen_status;
    h$ *= 1000003;
    // source follows the same null-to-0 rule as expireAt.
    h$ ^= (source == null) ? 0 : source.hashCode();
    return h$;
  }

}
