package com.evlaza.common.utils.net;

import retrofit2.HttpException;

public final class NetErrors {

    /**
     * The HTTP status of a call the server refused, or -1 when it gave no answer.
     */
    public static int errorCode(Throwable throwable) {
        return throwable instanceof HttpException ? ((HttpException) throwable).code() : -1;
    }
}
