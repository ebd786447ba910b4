/*
 * Reads three numbered fields from a length-bounded block, an int under id 1 and parcelables under
 * ids 2 and 3, in whatever order the ids appear.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import i2.b_2;

import l2.c0_2;

/**
 * Reads back, field by field, what ConnectionDataResponse.writeToParcel wrote.
 */
public final class ConnectionDataResponseCreator implements Parcelable.Creator<ConnectionDataResponse> {
    @Override
    public ConnectionDataResponse createFromParcel(Parcel parcel) {
        int versionCode = 0;
        b_2 result = null;
        c0_2 response = null;
        parcel.readInt();
        // The first int is discarded; the second, read before the position is taken, is the byte
        // count of the fields that follow it.
        int end = parcel.readInt() + parcel.dataPosition();
        while (parcel.dataPosition() < end) {
            switch (parcel.readInt()) {
                case 1:
                    versionCode = parcel.readInt();
                    break;
                case 2:
                    // Each parcelable is read with its own type's class loader, so b_2 and c0_2
                    // are resolved separately.
                    result = parcel.readParcelable(b_2.class.getClassLoader());
                    break;
                case 3:
                    response = parcel.readParcelable(c0_2.class.getClassLoader());
                    break;
            }
        }
        // Fields missing from the block arrive here as 0 or null.
        return new ConnectionDataResponse(versionCode, result, response);
    }

    @Override
    public ConnectionDataResponse[] newArray(int size) {
        return new ConnectionDataResponse[size];
    }
}
