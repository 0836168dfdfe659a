/*
 * Provides a Gson factory that delegates to JoyTypeAdapterFactory and wraps each adapter it
 * returns with nullSafe. A JSON null then reads as null, and a null value writes as null, without
 * reaching the class's own adapter. A null from the delegate passes straight through, leaving that
 * type to other factories.
 */
package com.braletor.joy.helper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public abstract class NullSafeTypeAdapterFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory nullSafeFactory() {

        final TypeAdapterFactory factory = new JoyTypeAdapterFactory();

        return new TypeAdapterFactory() {
            @Override
            public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
                TypeAdapter<T> typeAdapter = factory.create(gson, type);
                return typeAdapter != null ? typeAdapter.nullSafe() : null;
            }
        };

    }
}
