/*
 * Immutable list item pairing a HomeRecommend with a layout type and a column span. Only the
 * nested Builder reaches the private constructor. The Builder keeps each property in a nullable
 * slot, refuses a null home_recommend when it is set, and in build names every property never
 * given. equals and hashCode both use all three properties, so equal items hash alike.
 */
package com.braletor.joy.model.main;

import com.evlaza.model.common.types.HomeRecommend;

final class AutoValue_RecommendItemData extends RecommendItemData {

  private final int item_type;
  private final int span_size;
  private final HomeRecommend home_recommend;

  private AutoValue_RecommendItemData(
      int item_type,
      int span_size,
      HomeRecommend home_recommend) {
    this.item_type = item_type;
    this.span_size = span_size;
    this.home_recommend = home_recommend;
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
  public HomeRecommend home_recommend() {
    return home_recommend;
  }

  @Override
  public String toString() {
    return "RecommendItemData{"
        + "item_type=" + item_type + ", "
        + "span_size=" + span_size + ", "
        + "home_recommend=" + home_recommend
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RecommendItemData) {
      RecommendItemData that = (RecommendItemData) o;
      // Comparison uses the accessors, so any RecommendItemData with matching type, span and an
      // equal HomeRecommend is equal. home_recommend is never null here, so this call cannot
      // throw.
      return this.item_type == that.item_type()
          && this.span_size == that.span_size()
          && this.home_recommend.equals(that.home_recommend());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before each of the three XORs, wrapping on int overflow. For example,
    // item_type 0 leaves 1000003 unchanged before span_size is mixed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= item_type;
    h$ *= 1000003;
    h$ ^= span_size;
    h$ *= 1000003;
    h$ ^= home_recommend.hashCode();
    return h$;
  }

  static final class Builder extends RecommendItemData.Builder {
    /**
     * Boxed slots start as null, which build reads as "setter never called".
     */
    private Integer item_type;
    private Integer span_size;
    private HomeRecommend home_recommend;
    Builder() {
    }
    @Override
    public RecommendItemData.Builder item_type(int item_type) {
      this.item_type = item_type;
      return this;
    }
    @Override
    public RecommendItemData.Builder span_size(int span_size) {
      this.span_size = span_size;
      return this;
    }
    @Override
    public RecommendItemData.Builder home_recommend(HomeRecommend home_recommend) {
      if (home_recommend == null) {
        throw new NullPointerException("Null home_recommend");
      }
      this.home_recommend = home_recommend;
      return this;
    }
    @Override
    public RecommendItemData build() {
      // Every unset property is named in one exception. For example, a Builder given only
      // home_recommend fails with "Missing required properties: item_type span_size".
      String missing = "";
      if (this.item_type == null) {
        missing += " item_type";
      }
      if (this.span_size == null) {
        missing += " span_size";
      }
      if (this.home_recommend == null) {
        missing += " home_recommend";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RecommendItemData(
          this.item_type,
          this.span_size,
          this.home_recommend);
    }
  }

}
