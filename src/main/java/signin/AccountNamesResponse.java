/*
 * Parcelable result holding a list of account names and one account name. It writes them as fields
 * 1 and 2 of a single parcel block, and b reports a status based on the single name.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public final class AccountNamesResponse extends m2.a_2 implements j2.h_2 {
    public static final Parcelable.Creator<AccountNamesResponse> CREATOR = new AccountNamesResponseCreator();

    public final List<String> accountNames;

    public final String accountName;

    @Override
    public final Status b() {
        // Status.n when accountName is set, Status.o when it is null; the list plays no part.
        return this.accountName != null ? Status.n : Status.o;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // u opens a block and returns its header position, and A closes it with that position, so
        // every field write must stay between the two calls.
        int header = androidx.activity.l_2.u(parcel, 20293);
        androidx.activity.l_2.p(parcel, 1, this.accountNames);
        androidx.activity.l_2.n(parcel, 2, this.accountName);
        androidx.activity.l_2.A(parcel, header);
    }

    public AccountNamesResponse(ArrayList accountNames, String accountName) {
        this.accountNames = accountNames;
        this.accountName = accountName;
    }
}
