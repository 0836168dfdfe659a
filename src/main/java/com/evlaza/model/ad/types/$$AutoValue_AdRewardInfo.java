/*
 * Immutable holder for the three nullable reward counts that AdRewardInfo declares. The
 * constructor stores them, the accessors return them unchanged, and equals, hashCode and toString
 * all use the same three fields in the same order. The subclasses add JSON and Parcel handling, so
 * every instance is built through this constructor.
 */
package com.evlaza.model.ad.types;

import androidx.annotation.Nullable;

abstract class $$AutoValue_AdRewardInfo extends AdRewardInfo {

  private final Long joy_amount;
  private final Long joy_balance;
  private final Long points_amount;

  $$AutoValue_AdRewardInfo(
      @Nullable Long joy_amount,
      @Nullable Long joy_balance,
      @Nullable Long points_amount) {
    this.joy_amount = joy_amount;
    this.joy_balance = joy_balance;
    this.points_amount = points_amount;
  }

  @Nullable
  @Override
  public Long joy_amount() {
    return joy_amount;
  }

  @Nullable
  @Override
  public Long joy_balance() {
    return joy_balance;
  }

  @Nullable
  @Override
  public Long points_amount() {
    return points_amount;
  }

  @Override
  public String toString() {
    return "AdRewardInfo{"
        + "joy_amount=" + joy_amount
        + ", joy_balance=" + joy_balance
        + ", points_amount=" + points_amount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any AdRewardInfo through its accessors, not only instances of this class. A
    // null field matches only a null field, so (5, null, 0) equals (5, null, 0) but not (5, 0, 0).
    if (o instanceof AdRewardInfo) {
      AdRewardInfo that = (AdRewardInfo) o;
      return ((this.joy_amount == null) ? (that.joy_amount() == null) : this.joy_amount.equals(that.joy_amount()))
           && ((this.joy_balance == null) ? (that.joy_balance() == null) : this.joy_balance.equals(that.joy_balance()))
           && ((this.points_amount == null) ? (that.points_amount() == null) : this.points_amount.equals(that.points_amount()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field's hash is mixed in by multiplying by 1000003 and then XOR-ing, with null adding
    // 0, so swapping two fields changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (joy_amount == null) ? 0 : this.joy_amount.hashCode();
    h$ *= 1000003;
    h$ ^= (joy_balance == null) ? 0 : this.joy_balance.hashCode();
    h$ *= 1000003;
    h$ ^= (points_amount == null) ? 0 : this.points_amount.hashCode();
    return h$;
  }

}
