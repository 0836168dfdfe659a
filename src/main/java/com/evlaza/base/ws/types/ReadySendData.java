/*
 * A socket payload of one long, reader, set through create.
 */
package com.evlaza.base.ws.types;

public class ReadySendData {

    private long reader;

    public static ReadySendData create(long reader) {
        ReadySendData data = new ReadySendData();
        data.reader = reader;
        return data;
    }
}
