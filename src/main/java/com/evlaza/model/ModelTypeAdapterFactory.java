/*
 * Gson calls create for every type it has to handle. This factory answers for six model types, and
 * for any other type it returns null so that Gson tries its other factories.
 */
package com.evlaza.model;

import com.evlaza.model.ad.types.AdRewardInfo;
import com.evlaza.model.gold_chicken.types.ChickenConfig;
import com.evlaza.model.gold_chicken.types.ChickenEgg;
import com.evlaza.model.gold_chicken.types.GoldCoin;
import com.evlaza.model.gold_chicken.types.OpenEggReward;
import com.evlaza.model.gold_chicken.types.StringLocale;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Maps the model module's AutoValue types to their own Gson adapters.
 */
public final class ModelTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Gives the raw class of the requested type, for example ChickenEgg for
        // TypeToken<ChickenEgg>.
        Class<T> rawType = (Class<T>) type.getRawType();
        // The checks run in order and the first match wins. isAssignableFrom also matches
        // subclasses, so a subclass of ChickenEgg gets ChickenEgg's adapter. Each cast is
        // unchecked because the adapter is picked for the matched type.
        return AdRewardInfo.class.isAssignableFrom(rawType) ? (TypeAdapter<T>) AdRewardInfo.typeAdapter(gson) :
                ChickenConfig.class.isAssignableFrom(rawType) ? (TypeAdapter<T>) ChickenConfig.typeAdapter(gson) :
                ChickenEgg.class.isAssignableFrom(rawType) ? (TypeAdapter<T>) ChickenEgg.typeAdapter(gson) :
                GoldCoin.class.isAssignableFrom(rawType) ? (TypeAdapter<T>) GoldCoin.typeAdapter(gson) :
                OpenEggReward.class.isAssignableFrom(rawType) ? (TypeAdapter<T>) OpenEggReward.typeAdapter(gson) :
                StringLocale.class.isAssignableFrom(rawType) ? (TypeAdapter<T>) StringLocale.typeAdapter(gson) :
                null;
    }
}
