/*
 * Immutable list item holding a type, a column span, an icon resource id, a target URL and a field
 * name. Because the constructor is private, instances come only from the nested Builder. The
 * Builder keeps each property in a nullable slot, refuses null strings when they are set, and in
 * build reports every property never set. equals accepts any GameFieldItemData with equal
 * properties, and hashCode mixes the same five properties, so equal values hash alike.
 */
package com.braletor.joy.model.free_joy;

final class AutoValue_GameFieldItemData extends GameFieldItemData {

  private final int item_type;
  private final int span_size;
  private final int iconResourceId;
  private final String toUrl;
  private final String fieldName;

  private AutoValue_GameFieldItemData(
      int item_type,
      int span_size,
      int iconResourceId,
      String toUrl,
      String fieldName) {
    this.item_type = item_type;
    this.span_size = span_size;
    this.iconResourceId = iconResourceId;
    this.toUrl = toUrl;
    this.fieldName = fieldName;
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
  public String fieldName() {
    return fieldName;
  }

  @Override
  public String toString() {
    return "GameFieldItemData{"
        + "item_type=" + item_type + ", "
        + "span_size=" + span_size + ", "
        + "iconResourceId=" + iconResourceId + ", "
        + "toUrl=" + toUrl + ", "
        + "fieldName=" + fieldName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparison goes through the accessors, so any GameFieldItemData with the same five values is
    // equal, not just this class. The strings here can never be null, because the Builder rejects
    // null, so calling equals on them cannot throw.
    if (o instanceof GameFieldItemData) {
      GameFieldItemData that = (GameFieldItemData) o;
      return this.item_type == that.item_type()
          && this.span_size == that.span_size()
          && this.iconResourceId == that.iconResourceId()
          && this.toUrl.equals(that.toUrl())
          && this.fieldName.equals(that.fieldName());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next property, and int overflow wraps. For
    // example, item_type 2 gives 1 * 1000003 = 1000003, then 1000003 ^ 2 = 1000001, before
    // span_size is mixed in.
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
    h$ ^= fieldName.hashCode();
    return h$;
  }

  static final class Builder extends GameFieldItemData.Builder {
    /**
     * The boxed Integer fields start as null, and build reads null as never set. The int setters
     * cannot pass null, so only a missing call leaves a field empty.
     */
    private Integer item_type;
    private Integer span_size;
    private Integer iconResourceId;
    private String toUrl;
    private String fieldName;
    Builder() {
    }
    @Override
    public GameFieldItemData.Builder item_type(int item_type) {
      this.item_type = item_type;
      return this;
    }
    @Override
    public GameFieldItemData.Builder span_size(int span_size) {
      this.span_size = span_size;
      return this;
    }
    @Override
    public GameFieldItemData.Builder iconResourceId(int iconResourceId) {
      this.iconResourceId = iconResourceId;
      return this;
    }
    @Override
    public GameFieldItemData.Builder toUrl(String toUrl) {
      // Null is refused at once, so build can treat a null field as unset rather than as an
      // explicit null.
      if (toUrl == null) {
        throw new NullPointerException("Null toUrl");
      }
      this.toUrl = toUrl;
      return this;
    }
    @Override
    public GameFieldItemData.Builder fieldName(String fieldName) {
      if (fieldName == null) {
        throw new NullPointerException("Null fieldName");
      }
      this.fieldName = fieldName;
      return this;
    }
    @Override
    public GameFieldItemData build() {
      // All unset property names are gathered first, so one exception lists them together. For
      // example, setting only item_type and toUrl gives "Missing required properties: span_size
      // iconResourceId fieldName".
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
      if (this.fieldName == null) {
        missing += " fieldName";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GameFieldItemData(
          this.item_type,
          this.span_size,
          this.iconResourceId,
          this.toUrl,
          this.fieldName);
    }
  }

}
