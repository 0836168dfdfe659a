/*
 * Value type wrapping one CommodityInfo; create passes it to a constructor that throws on null.
 */
package com.braletor.joy.model.main;

import com.evlaza.model.common.types.CommodityInfo;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CommodityItemData {

    public abstract CommodityInfo commodityInfo();

    public static CommodityItemData create(CommodityInfo commodityInfo) {
        return new AutoValue_CommodityItemData(commodityInfo);
    }
}
