/*
 * Immutable OpenEggReward of four numbers and a required type string, with equals, hashCode and
 * toString over all five values.
 */
package com.evlaza.model.gold_chicken.types;

abstract class $AutoValue_OpenEggReward extends OpenEggReward {

  private final int id;
  private final long uid;
  private final int amount;
  private final int eggId;
  private final String type;

  $AutoValue_OpenEggReward(
      int id,
      long uid,
      int amount,
      int eggId,
      String type) {
    this.id = id;
    this.uid = uid;
    this.amount = amount;
    this.eggId = eggId;
    // type must be non-null; a null throws NullPointerException with the message "Null type".
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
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
  public int amount() {
    return amount;
  }

  @Override
  public int eggId() {
    return eggId;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "OpenEggReward{"
        + "id=" + id + ", "
        + "uid=" + uid + ", "
        + "amount=" + amount + ", "
        + "eggId=" + eggId + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OpenEggReward) {
      OpenEggReward that = (OpenEggReward) o;
      // Compares with any OpenEggReward through its accessors; type.equals cannot meet a null on
      // this side, since the constructor rejects a null type.
      return this.id == that.id()
          && this.uid == that.uid()
          && this.amount == that.amount()
          && this.eggId == that.eggId()
          && this.type.equals(that.type());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    // The long uid is folded into an int by XOR of its high and low 32-bit halves before mixing,
    // e.g. uid 5 gives 0 ^ 5 = 5.
    h$ ^= (int) ((uid >>> 32) ^ uid);
    h$ *= 1000003;
    h$ ^= amount;
    h$ *= 1000003;
    h$ ^= eggId;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    return h$;
  }

}
