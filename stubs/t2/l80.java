// Stand-in for the ads log (t2.l80).
package t2;

import android.util.Log;

public final class l80 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
