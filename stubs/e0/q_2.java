// Stand-in for ContextCompat's permission check (e0.q_2), here for READ_PHONE_STATE.
package e0;

import android.Manifest;
import android.content.Context;

public final class q_2 {
    public static int a(Context context) {
        return context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
    }
}
