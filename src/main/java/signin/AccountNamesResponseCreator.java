/*
 * Rebuilds the object from a block of tagged fields: one int is skipped, the next gives the block
 * length, and from then on an id before each field picks how that field is read, until the block
 * end is reached.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads back, field by field, what AccountNamesResponse.writeToParcel wrote.
 */
public final class AccountNamesResponseCreator implements Parcelable.Creator<AccountNamesResponse> {
    @Override
    public AccountNamesResponse createFromParcel(Parcel parcel) {
        ArrayList<String> accountNames = null;
        String accountName = null;
        parcel.readInt();
        // The length is read before dataPosition is taken, so the end counts from just after it: a
        // length of 40 that leaves the position at 8 gives an end of 48.
        int end = parcel.readInt() + parcel.dataPosition();
        while (parcel.dataPosition() < end) {
            switch (parcel.readInt()) {
                case 1:
                    accountNames = parcel.createStringArrayList();
                    break;
                case 2:
                    accountName = parcel.readString();
                    break;
            }
        }
        // A field absent from the block leaves its variable null.
        return new AccountNamesResponse(accountNames, accountName);
    }

    @Override
    public AccountNamesResponse[] newArray(int size) {
        // All slots of the new array start null.
        return new AccountNamesResponse[size];
    }
}
