package com.evlaza.base.ws.types;

/**
 * Asks for a match of a type: with an entrance fee (and a friend to play), or for the battle of an
 * IM message.
 */
public class MatchSendData {

    private String type;
    private Integer fee;
    private Long friend_id;
    private String msg_uid;

    public static MatchSendData create(String type, int fee) {
        return create(type, fee, null);
    }

    public static MatchSendData create(String type, int fee, Long friendId) {
        MatchSendData data = new MatchSendData();
        data.type = type;
        data.fee = fee;
        data.friend_id = friendId;
        return data;
    }

    public static MatchSendData create(String type, String msgUid) {
        MatchSendData data = new MatchSendData();
        data.type = type;
        data.msg_uid = msgUid;
        return data;
    }
}
