// Stand-in for the sign-in ConnectionResult (i2.b_2): a plain Parcelable.
package i2;

import android.os.Parcel;
import android.os.Parcelable;

public final class b_2 extends m2.a_2 {
    public static final Parcelable.Creator<b_2> CREATOR = new Parcelable.Creator<b_2>() {
        @Override
        public b_2 createFromParcel(Parcel parcel) {
            return new b_2();
        }

        @Override
        public b_2[] newArray(int size) {
            return new b_2[size];
        }
    };

    /**
     * Writes nothing, whereas the library's ConnectionResult writes its fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
