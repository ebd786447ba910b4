// Stand-in for the sign-in code data (l2.a0_2): a plain Parcelable.
package l2;

import android.os.Parcel;
import android.os.Parcelable;

public final class a0_2 extends m2.a_2 {
    public static final Parcelable.Creator<a0_2> CREATOR = new Parcelable.Creator<a0_2>() {
        @Override
        public a0_2 createFromParcel(Parcel parcel) {
            return new a0_2();
        }

        @Override
        public a0_2[] newArray(int size) {
            return new a0_2[size];
        }
    };

    /**
     * Writes nothing, whereas the library's parcelable writes its fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
