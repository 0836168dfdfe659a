/*
 * Ready-made RxJava callbacks. DEFAULT logs an error and toasts either the server's message or a
 * default text. QUIET only logs the error. empty and completeAction do nothing.
 */
package com.evlaza.common.support.callback;

import com.evlaza.common.support.ui.ToastHelper;
import com.evlaza.lucky.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import retrofit2.HttpException;
import retrofit2.Response;
import timber.log.Timber;

public final class ErrorConsumer {

    public static final Consumer<Throwable> DEFAULT = throwable -> {
        Timber.e(throwable);
        String message = serverMessage(throwable);
        if (message == null) {
            ToastHelper.showError(R.string.error_default);
        } else {
            ToastHelper.showError(message);
        }
    };

    /**
     * Logs at warning level and shows nothing to the user.
     */
    public static final Consumer<Throwable> QUIET = throwable -> Timber.w(throwable);

    public static <T> Consumer<T> empty() {
        return value -> {
        };
    }

    public static Action completeAction() {
        return () -> {
        };
    }

    /**
     * Reads the HTTP error body as a JSON object and returns its error field, e.g. a body
     * {"error":"Too many requests"} gives that text. A non-HTTP error, a missing field, or any
     * failure to read or parse the body gives null, and DEFAULT then shows the default string.
     */
    private static String serverMessage(Throwable throwable) {
        if (!(throwable instanceof HttpException)) {
            return null;
        }
        Response<?> response = ((HttpException) throwable).response();
        try {
            JsonObject body = JsonParser.parseString(response.errorBody().string()).getAsJsonObject();
            return body.has("error") ? body.get("error").getAsString() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
