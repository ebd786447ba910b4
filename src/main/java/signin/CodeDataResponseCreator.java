/*
 * Reads a length-bounded block of numbered fields, an int under id 1 and a parcelable under id 2,
 * into a new CodeDataResponse.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import l2.a0_2;

/**
 * Reads back, field by field, what CodeDataResponse.writeToParcel wrote.
 */
public final class CodeDataResponseCreator implements Parcelable.Creator<CodeDataResponse> {
    @Override
    public CodeDataResponse createFromParcel(Parcel parcel) {
        // These defaults stand when a field is missing: 0 for the version and null for the data.
        int versionCode = 0;
        a0_2 data = null;
        parcel.readInt();
        int end = parcel.readInt() + parcel.dataPosition();
        while (parcel.dataPosition() < end) {
            switch (parcel.readInt()) {
                case 1:
                    versionCode = parcel.readInt();
                    break;
                case 2:
                    // The class loader of a0_2 lets the parcel find the nested object's class
                    // while rebuilding it.
                    data = parcel.readParcelable(a0_2.class.getClassLoader());
                    break;
            }
        }
        return new CodeDataResponse(versionCode, data);
    }

    @Override
    public CodeDataResponse[] newArray(int size) {
        return new CodeDataResponse[size];
    }
}
