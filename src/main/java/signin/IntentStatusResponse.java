/*
 * Parcelable result carrying a version code, a result code and an optional intent. It writes them
 * as three fields of one parcel block, and b maps the code to a status.
 */
package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class IntentStatusResponse extends m2.a_2 implements j2.h_2 {
    public static final Parcelable.Creator<IntentStatusResponse> CREATOR = new IntentStatusResponseCreator();

    public final int versionCode;

    /**
     * Not final, unlike versionCode, so the code and intent can be changed after construction.
     */
    public int resultCode;

    public Intent resultIntent;

    @Override
    public final Status b() {
        // Only code 0 gives Status.n; any other value, negative included, gives Status.o.
        return this.resultCode == 0 ? Status.n : Status.o;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = androidx.activity.l_2.u(parcel, 20293);
        androidx.activity.l_2.k(parcel, 1, this.versionCode);
        androidx.activity.l_2.k(parcel, 2, this.resultCode);
        androidx.activity.l_2.m(parcel, 3, this.resultIntent, flags);
        androidx.activity.l_2.A(parcel, header);
    }

    /**
     * Defaults to version 2, code 0 and no intent, so b returns Status.n until resultCode is
     * changed.
     */
    public IntentStatusResponse() {
        this(2, 0, null);
    }

    public IntentStatusResponse(int versionCode, int resultCode, Intent intent) {
        this.versionCode = versionCode;
        this.resultCode = resultCode;
        this.resultIntent = intent;
    }
}
