/*
 * Parcelable pair of a version code and an a0_2 value, written as fields 1 and 2 inside one parcel
 * block.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import l2.a0_2;

public final class CodeDataResponse extends m2.a_2 {
    public static final Parcelable.Creator<CodeDataResponse> CREATOR = new CodeDataResponseCreator();

    public final int versionCode;

    public final a0_2 data;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header position from u is passed back to A to close the block, so both field writes
        // belong between them.
        int header = androidx.activity.l_2.u(parcel, 20293);
        androidx.activity.l_2.k(parcel, 1, this.versionCode);
        androidx.activity.l_2.m(parcel, 2, this.data, flags);
        androidx.activity.l_2.A(parcel, header);
    }

    public CodeDataResponse(int versionCode, a0_2 data) {
        this.versionCode = versionCode;
        this.data = data;
    }
}
