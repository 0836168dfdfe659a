/*
 * Wraps an optional data value. loading, success and error each build one around the given data,
 * which callers read from the public data field.
 */
package com.evlaza.model.base;

import androidx.annotation.Nullable;

public class Resource<T> {

    @Nullable
    public final T data;

    private Resource(@Nullable T data) {
        this.data = data;
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(data);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(data);
    }

    public static <T> Resource<T> error(Throwable error, @Nullable T data) {
        return new Resource<>(data);
    }
}
