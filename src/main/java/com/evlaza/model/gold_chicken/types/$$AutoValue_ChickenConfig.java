/*
 * Immutable ChickenConfig with four required fields: the constructor rejects any null, and equals,
 * hashCode and toString are built from all four.
 */
package com.evlaza.model.gold_chicken.types;

abstract class $$AutoValue_ChickenConfig extends ChickenConfig {

  private final String id;
  private final StringLocale name;
  private final String animation_url;
  private final String icon_url;

  $$AutoValue_ChickenConfig(
      String id,
      StringLocale name,
      String animation_url,
      String icon_url) {
    // Checks run field by field in declaration order, so the NullPointerException names the first
    // null argument, e.g. "Null name" when only name is missing.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (animation_url == null) {
      throw new NullPointerException("Null animation_url");
    }
    this.animation_url = animation_url;
    if (icon_url == null) {
      throw new NullPointerException("Null icon_url");
    }
    this.icon_url = icon_url;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public StringLocale name() {
    return name;
  }

  @Override
  public String animation_url() {
    return animation_url;
  }

  @Override
  public String icon_url() {
    return icon_url;
  }

  @Override
  public String toString() {
    return "ChickenConfig{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "animation_url=" + animation_url + ", "
        + "icon_url=" + icon_url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any ChickenConfig through its accessors, not only this class, so two
    // implementations with the same four values are equal.
    if (o instanceof ChickenConfig) {
      ChickenConfig that = (ChickenConfig) o;
      return this.id.equals(that.id())
          && this.name.equals(that.name())
          && this.animation_url.equals(that.animation_url())
          && this.icon_url.equals(that.icon_url());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash; int overflow wraps
    // silently, and changing the field order changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= animation_url.hashCode();
    h$ *= 1000003;
    h$ ^= icon_url.hashCode();
    return h$;
  }

}
