/*
 * Multi-layout list item for one HomeRecommend. builder() returns a fresh Builder whose build
 * throws if item_type, span_size or home_recommend was never set, and the home_recommend setter
 * rejects null.
 */
package com.braletor.joy.model.main;

import com.braletor.joy.model.MultiItemData;
import com.evlaza.model.common.types.HomeRecommend;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class RecommendItemData extends MultiItemData {

    public abstract HomeRecommend home_recommend();

    public static RecommendItemData.Builder builder() {
        return new AutoValue_RecommendItemData.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder item_type(int type);

        public abstract Builder span_size(int spanSize);

        public abstract Builder home_recommend(HomeRecommend homeRecommend);

        public abstract RecommendItemData build();
    }
}
