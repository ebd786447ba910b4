// Stand-in for the safe-parcel writer (androidx.activity.l_2): an object header holding the
// body's length, then each field as its number followed by its value.
package androidx.activity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class l_2 {
    public static int u(Parcel parcel, int id) {
        parcel.writeInt(id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void A(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * The field number and value go as separate ints, while the library's writer packs the field's
     * size into the field-number header.
     */
    public static void k(Parcel parcel, int field, int value) {
        parcel.writeInt(field);
        parcel.writeInt(value);
    }

    public static void n(Parcel parcel, int field, String value) {
        parcel.writeInt(field);
        parcel.writeString(value);
    }

    public static void p(Parcel parcel, int field, List<String> value) {
        parcel.writeInt(field);
        parcel.writeStringList(value);
    }

    public static void m(Parcel parcel, int field, Parcelable value, int flags) {
        parcel.writeInt(field);
        parcel.writeParcelable(value, flags);
    }
}
