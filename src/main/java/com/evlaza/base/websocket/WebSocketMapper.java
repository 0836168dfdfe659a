package com.evlaza.base.websocket;

import com.evlaza.base.ws.types.FightReceiveData;
import com.evlaza.base.ws.types.MatchSuccessData;
import com.evlaza.base.ws.types.MessageBody;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import javax.inject.Inject;

/**
 * Reads a text frame of the match socket, {"type": ..., "data": ...}, into a MessageBody whose
 * data has the class of its type.
 */
public class WebSocketMapper {

    private final Gson mGson;

    @Inject
    public WebSocketMapper(Gson gson) {
        mGson = gson;
    }

    public MessageBody map(String text) {
        JsonObject json = mGson.fromJson(text, JsonObject.class);
        String type = json.get("type").getAsString();
        MessageBody body = new MessageBody(type, json.get("data"));
        if (body.isMatchSuccess()) {
            return new MessageBody(type, mGson.fromJson(json.get("data"), MatchSuccessData.class));
        } else if (body.isFight()) {
            return new MessageBody(type, mGson.fromJson(json.get("data"), FightReceiveData.class));
        }
        return body;
    }
}
