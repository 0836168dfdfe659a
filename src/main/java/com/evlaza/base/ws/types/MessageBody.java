package com.evlaza.base.ws.types;

/**
 * A frame of the match socket: its type and the data of that type.
 */
public class MessageBody {

    private final String type;
    private final Object data;

    public MessageBody(String type, Object data) {
        this.type = type;
        this.data = data;
    }

    public boolean isMatchSuccess() {
        return "match_success".equals(type);
    }

    public boolean isLeave() {
        return "leave".equals(type);
    }

    public boolean isFight() {
        return "fight".equals(type);
    }

    public Object getData() {
        return data;
    }
}
