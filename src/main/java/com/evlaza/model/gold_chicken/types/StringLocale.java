/*
 * Localized string value with one accessor per two-letter language field. en and hi are required
 * and the other nine may be null. The create factory and the Gson factory both produce the
 * generated Parcelable subclass, and the superclasses of that subclass supply the null checks,
 * equality and JSON mapping.
 */
package com.evlaza.model.gold_chicken.types;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class StringLocale implements Parcelable {

    /**
     * Never null: the generated constructor throws NullPointerException when en or hi is null.
     */
    public abstract String en();

    public abstract String hi();

    @Nullable
    public abstract String bn();

    @Nullable
    public abstract String kn();

    @Nullable
    public abstract String mr();

    @Nullable
    public abstract String ta();

    @Nullable
    public abstract String te();

    @Nullable
    public abstract String gu();

    @Nullable
    public abstract String ml();

    @Nullable
    public abstract String in();

    @Nullable
    public abstract String pt();

    /**
     * The parameters carry no Nullable marks but are forwarded unchecked. Null optional locales
     * are accepted, while a null en or hi throws NullPointerException.
     */
    public static StringLocale create(String en,
                                      String hi,
                                      String bn,
                                      String kn,
                                      String mr,
                                      String ta,
                                      String te,
                                      String gu,
                                      String ml,
                                      String in,
                                      String pt) {

        return new AutoValue_StringLocale(en, hi, bn, kn, mr, ta, te, gu, ml, in, pt);
    }

    /**
     * The returned adapter reads and writes a flat JSON object keyed en through pt. JSON null maps
     * to a null StringLocale.
     */
    public static TypeAdapter<StringLocale> typeAdapter(Gson gson) {
        return new $AutoValue_StringLocale.GsonTypeAdapter(gson);
    }
}
