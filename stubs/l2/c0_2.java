// Stand-in for the sign-in resolution response (l2.c0_2): a plain Parcelable.
package l2;

import android.os.Parcel;
import android.os.Parcelable;

public final class c0_2 extends m2.a_2 {
    public static final Parcelable.Creator<c0_2> CREATOR = new Parcelable.Creator<c0_2>() {
        @Override
        public c0_2 createFromParcel(Parcel parcel) {
            return new c0_2();
        }

        @Override
        public c0_2[] newArray(int size) {
            return new c0_2[size];
        }
    };

    /**
     * Writes nothing, whereas the library's parcelable writes its fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
