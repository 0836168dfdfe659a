/*
 * Immutable ChickenEgg holding nine values read back through accessors; of its object fields only
 * source may be null, and toString lists all nine in declaration order.
 */
package com.evlaza.model.gold_chicken.types;

import androidx.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

abstract class $AutoValue_ChickenEgg extends ChickenEgg {

  private final int id;
  private final long uid;
  private final int number;
  private final ZonedDateTime mature_at;
  private final ZonedDateTime expire_at;
  private final int status;
  private final int left_mature_time;
  private final String source;
  private final int new_user_period;

  /**
   * Primitive arguments take no check, so 0 or a negative number is accepted for any of them.
   */
  $AutoValue_ChickenEgg(
      int id,
      long uid,
      int number,
      ZonedDateTime mature_at,
      ZonedDateTime expire_at,
      int status,
      int left_mature_time,
      @Nullable String source,
      int new_user_period) {
    this.id = id;
    this.uid = uid;
    this.number = number;
    // mature_at and expire_at are required: a null for either throws NullPointerException naming
    // that field before the object exists.
    if (mature_at == null) {
      throw new NullPointerException("Null mature_at");
    }
    this.mature_at = mature_at;
    if (expire_at == null) {
      throw new NullPointerException("Null expire_at");
    }
    this.expire_at = expire_at;
    this.status = status;
    this.left_mature_time = left_mature_time;
    // source is stored as given, null included, matching its @Nullable accessor.
    this.source = source;
    this.new_user_period = new_user_period;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public long uid() {
    return uid;
  }

  @Override
  public int number() {
    return number;
  }

  @Override
  public ZonedDateTime mature_at() {
    return mature_at;
  }

  @Override
  public ZonedDateTime expire_at() {
    return expire_at;
  }

  @Override
  public int status() {
    return status;
  }

  @Override
  public int left_mature_time() {
    return left_mature_time;
  }

  @Nullable
  @Override
  public String source() {
    return source;
  }

  @Override
  public int new_user_period() {
    return new_user_period;
  }

  @Override
  public String toString() {
    // String concatenation turns a null source into the text null rather than failing.
    return "ChickenEgg{"
        + "id=" + id + ", "
        + "uid=" + uid + ", "
        + "number=" + number + ", "
        + "mature_at=" + mature_at + ", "
        + "expire_at=" + expire_at + ", "
        + "status=" + status + ", "
        + "left_mature_time=" + left_mature_time + ", "
        + "source=" + source + ", "
        + "new_user_period=" + new_user_period
        + "}";
  }

}
