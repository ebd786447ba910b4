/*
 * Reads a version, a result code and an Intent from numbered fields inside a length-bounded block,
 * stopping when the read position reaches the block end.
 */
package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads back, field by field, what IntentStatusResponse.writeToParcel wrote.
 */
public final class IntentStatusResponseCreator implements Parcelable.Creator<IntentStatusResponse> {
    @Override
    public IntentStatusResponse createFromParcel(Parcel parcel) {
        int versionCode = 0;
        // Both ints default to 0 when their ids are absent, so an absent result code looks the
        // same as a real 0.
        int resultCode = 0;
        Intent intent = null;
        parcel.readInt();
        int end = parcel.readInt() + parcel.dataPosition();
        while (parcel.dataPosition() < end) {
            switch (parcel.readInt()) {
                case 1:
                    versionCode = parcel.readInt();
                    break;
                case 2:
                    resultCode = parcel.readInt();
                    break;
                case 3:
                    // An Intent missing from the block stays null.
                    intent = parcel.readParcelable(Intent.class.getClassLoader());
                    break;
            }
        }
        return new IntentStatusResponse(versionCode, resultCode, intent);
    }

    @Override
    public IntentStatusResponse[] newArray(int size) {
        return new IntentStatusResponse[size];
    }
}
