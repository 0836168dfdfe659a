/*
 * Gives Gson the type adapter for each listed model class by asking that class for its static
 * typeAdapter. NullSafeTypeAdapterFactory.nullSafeFactory creates this factory and wraps every
 * adapter it returns, so each listed type reads and writes JSON null safely. Returning null tells
 * Gson to fall back to its other factories.
 */
package com.braletor.joy.helper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.braletor.joy.controller.god_view.types.LocalGame;
import com.braletor.joy.controller.web_view.types.AdChannelInfo;
import com.braletor.joy.controller.web_view.types.ContactName;
import com.braletor.joy.controller.web_view.types.ContactPhone;
import com.braletor.joy.controller.web_view.types.ImeiInfo;
import com.braletor.joy.controller.web_view.types.PlacementInfo;
import com.braletor.joy.controller.web_view.types.SendIMInfo;
import com.braletor.joy.controller.web_view.types.SmsMessageInfo;
import com.braletor.joy.utils.types.BroadcastInfo;
import com.braletor.joy.utils.types.RecentGame;
import com.braletor.joy.utils.types.TaskContent;

public final class JoyTypeAdapterFactory extends NullSafeTypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Matching uses isAssignableFrom, so a subclass or implementing type of a listed class
        // also gets that class's adapter. The checks run from top to bottom and the first match
        // wins.
        Class<T> rawType = (Class<T>) type.getRawType();
        // Any type matching none of the classes gets null, so Gson tries the next registered
        // factory.
        return  TaskContent.class.isAssignableFrom(rawType) ? (TypeAdapter<T>)TaskContent.typeAdapter(gson) :
                BroadcastInfo.class.isAssignableFrom(rawType) ? (TypeAdapter<T>) BroadcastInfo.typeAdapter(gson) :
                RecentGame.class.isAssignableFrom(rawType) ? (TypeAdapter<T>) RecentGame.typeAdapter(gson) :
                LocalGame.class.isAssignableFrom(rawType) ? (TypeAdapter<T>) LocalGame.typeAdapter(gson) :
                ImeiInfo.class.isAssignableFrom(rawType) ? (TypeAdapter<T>) ImeiInfo.typeAdapter(gson) :
                ContactName.class.isAssignableFrom(rawType) ? (TypeAdapter<T>) ContactName.typeAdapter(gson) :
                AdChannelInfo.class.isAssignableFrom(rawType) ? (TypeAdapter<T>) AdChannelInfo.typeAdapter(gson) :
                ContactPhone.class.isAssignableFrom(rawType) ? (TypeAdapter<T>) ContactPhone.typeAdapter(gson) :
                SendIMInfo.class.isAssignableFrom(rawType) ? (TypeAdapter<T>) SendIMInfo.typeAdapter(gson) :
                SmsMessageInfo.class.isAssignableFrom(rawType) ? (TypeAdapter<T>) SmsMessageInfo.typeAdapter(gson) :
                PlacementInfo.class.isAssignableFrom(rawType) ? (TypeAdapter<T>) PlacementInfo.typeAdapter(gson) :
                null;
    }
}
