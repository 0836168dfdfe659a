/*
 * Immutable wrapper around one CommodityInfo, created through CommodityItemData.create. The
 * constructor rejects null, so equals and hashCode can call the wrapped value's own methods
 * without a check. Two wrappers are equal exactly when their CommodityInfo values are equal.
 */
package com.braletor.joy.model.main;

import com.evlaza.model.common.types.CommodityInfo;

final class AutoValue_CommodityItemData extends CommodityItemData {

  private final CommodityInfo commodityInfo;

  AutoValue_CommodityItemData(
      CommodityInfo commodityInfo) {
    if (commodityInfo == null) {
      throw new NullPointerException("Null commodityInfo");
    }
    this.commodityInfo = commodityInfo;
  }

  @Override
  public CommodityInfo commodityInfo() {
    return commodityInfo;
  }

  @Override
  public String toString() {
    return "CommodityItemData{"
        + "commodityInfo=" + commodityInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommodityItemData) {
      CommodityItemData that = (CommodityItemData) o;
      return this.commodityInfo.equals(that.commodityInfo());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= commodityInfo.hashCode();
    return h$;
  }

}
