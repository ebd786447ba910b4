/*
 * Parcelable triple of a version code, an i2.b_2 result and a c0_2 response. It writes them as
 * fields 1 to 3 inside one parcel block.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import l2.c0_2;

public final class ConnectionDataResponse extends m2.a_2 {
    public static final Parcelable.Creator<ConnectionDataResponse> CREATOR = new ConnectionDataResponseCreator();

    public final int versionCode;

    public final i2.b_2 result;

    public final c0_2 response;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written with fixed ids 1 to 3 between u and A, which close the block using
        // the returned header position.
        int header = androidx.activity.l_2.u(parcel, 20293);
        androidx.activity.l_2.k(parcel, 1, this.versionCode);
        androidx.activity.l_2.m(parcel, 2, this.result, flags);
        androidx.activity.l_2.m(parcel, 3, this.response, flags);
        androidx.activity.l_2.A(parcel, header);
    }

    public ConnectionDataResponse(int versionCode, i2.b_2 result, c0_2 response) {
        this.versionCode = versionCode;
        this.result = result;
        this.response = response;
    }
}
