/*
 * Concrete StringLocale that can travel through an Android Parcel. writeToParcel emits en and hi
 * as plain strings. Each optional field is written as an int flag, 1 for null, or 0 followed by
 * the string. CREATOR reads back in the same sequence to rebuild the object, so the two must stay
 * in matching order.
 */
package com.evlaza.model.gold_chicken.types;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_StringLocale extends $AutoValue_StringLocale {

    /**
     * Android looks up this static field by the name CREATOR to rebuild parcelled instances.
     */
    public static final Parcelable.Creator<AutoValue_StringLocale> CREATOR = new Parcelable.Creator<AutoValue_StringLocale>() {
        @Override
        public AutoValue_StringLocale createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so each readInt here consumes the flag for
            // the next optional field in the order writeToParcel wrote them. A flag of 0 means a
            // string follows. Any other value yields null and reads no string.
            return new AutoValue_StringLocale(in.readString(), in.readString(), in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_StringLocale[] newArray(int size) {
            return new AutoValue_StringLocale[size];
        }
    };

    AutoValue_StringLocale(String en, String hi, @Nullable String bn, @Nullable String kn, @Nullable String mr, @Nullable String ta, @Nullable String te, @Nullable String gu, @Nullable String ml, @Nullable String in, @Nullable String pt) {
        super(en, hi, bn, kn, mr, ta, te, gu, ml, in, pt);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // en and hi are written without a null flag because the constructor never lets them be
        // null.
        dest.writeString(en());
        dest.writeString(hi());
        // Flag 1 alone marks a null field. Without the flag, the reader could not tell a missing
        // string from the next field's data.
        if (bn() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(bn());
        }
        if (kn() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(kn());
        }
        if (mr() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(mr());
        }
        if (ta() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(ta());
        }
        if (te() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(te());
        }
        if (gu() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(gu());
        }
        if (ml() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(ml());
        }
        if (in() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(in());
        }
        if (pt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(pt());
        }
    }

}
