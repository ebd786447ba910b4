// Stand-in for the safe-parcelable base (m2.a_2).
package m2;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
