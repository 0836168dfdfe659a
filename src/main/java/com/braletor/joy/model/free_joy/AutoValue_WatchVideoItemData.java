/*
 * Immutable list item holding a type, a column span, an icon resource id, a target URL, a name and
 * a description. Only the nested Builder can reach the private constructor. The Builder records
 * each property in a nullable slot, throws at once on a null string, and in build lists all
 * properties left unset before any object is made. Equality and hashing both cover all six
 * properties, so two items built from the same values are interchangeable as keys or in list
 * diffs.
 */
package com.braletor.joy.model.free_joy;

final class AutoValue_WatchVideoItemData extends WatchVideoItemData {

  private final int item_type;
  private final int span_size;
  private final int iconResourceId;
  private final String toUrl;
  private final String name;
  private final String desc;

  private AutoValue_WatchVideoItemData(
      int item_type,
      int span_size,
      int iconResourceId,
      String toUrl,
      String name,
      String desc) {
    this.item_type = item_type;
    this.span_size = span_size;
    this.iconResourceId = iconResourceId;
    this.toUrl = toUrl;
    this.name = name;
    this.desc = desc;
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
  public int iconResourceId() {
    return iconResourceId;
  }

  @Override
  public String toUrl() {
    return toUrl;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String desc() {
    return desc;
  }

  @Override
  public String toString() {
    // The text includes every property in declaration order; it is meant for logs, not for
    // parsing.
    return "WatchVideoItemData{"
        + "item_type=" + item_type + ", "
        + "span_size=" + span_size + ", "
        + "iconResourceId=" + iconResourceId + ", "
        + "toUrl=" + toUrl + ", "
        + "name=" + name + ", "
        + "desc=" + desc
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WatchVideoItemData) {
      WatchVideoItemData that = (WatchVideoItemData) o;
      // Any WatchVideoItemData whose accessors return the same six values compares equal. The
      // three strings are never null because the Builder rejects null, so their equals calls
      // cannot throw.
      return this.item_type == that.item_type()
          && this.span_size == that.span_size()
          && this.iconResourceId == that.iconResourceId()
          && this.toUrl.equals(that.toUrl())
          && this.name.equals(that.name())
          && this.desc.equals(that.desc());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each of the six steps multiplies by 1000003 and XORs in one property, wrapping on int
    // overflow. For example, span_size 3 XORed into a running value of 1000003 gives 1000000,
    // since 1000003 ends in binary 11.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= item_type;
    h$ *= 1000003;
    h$ ^= span_size;
    h$ *= 1000003;
    h$ ^= iconResourceId;
    h$ *= 1000003;
    h$ ^= toUrl.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= desc.hashCode();
    return h$;
  }

  static final class Builder extends WatchVideoItemData.Builder {
    /**
     * Integer rather than int lets null mean "never called". Only the three int setters fill
     * these, and they cannot pass null.
     */
    private Integer item_type;
    private Integer span_size;
    private Integer iconResourceId;
    private String toUrl;
    private String name;
    private String desc;
    Builder() {
    }
    @Override
    public WatchVideoItemData.Builder item_type(int item_type) {
      this.item_type = item_type;
      return this;
    }
    @Override
    public WatchVideoItemData.Builder span_size(int span_size) {
      this.span_size = span_size;
      return this;
    }
    @Override
    public WatchVideoItemData.Builder iconResourceId(int iconResourceId) {
      this.iconResourceId = iconResourceId;
      return this;
    }
    @Override
    public WatchVideoItemData.Builder toUrl(String toUrl) {
      // Null is refused here, so a null field in build always means the setter was never called.
      if (toUrl == null) {
        throw new NullPointerException("Null toUrl");
      }
      this.toUrl = toUrl;
      return this;
    }
    @Override
    public WatchVideoItemData.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public WatchVideoItemData.Builder desc(String desc) {
      if (desc == null) {
        throw new NullPointerException("Null desc");
      }
      this.desc = desc;
      return this;
    }
    @Override
    public WatchVideoItemData build() {
      // Missing names are joined, each with a leading space, into one message. For example, a
      // Builder given only name and desc fails with "Missing required properties: item_type
      // span_size iconResourceId toUrl".
      String missing = "";
      if (this.item_type == null) {
        missing += " item_type";
      }
      if (this.span_size == null) {
        missing += " span_size";
      }
      if (this.iconResourceId == null) {
        missing += " iconResourceId";
      }
      if (this.toUrl == null) {
        missing += " toUrl";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.desc == null) {
        missing += " desc";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_WatchVideoItemData(
          this.item_type,
          this.span_size,
          this.iconResourceId,
          this.toUrl,
          this.name,
          this.desc);
    }
  }

}
