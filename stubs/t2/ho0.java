// Stand-in for an ads listener told of a context (t2.ho0).
package t2;

import android.content.Context;

public interface ho0 {
    void h(Context context);
}
