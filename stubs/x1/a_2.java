// Stand-in for the interstitial ad (x1.a_2): every load is filled with a blank ad, and showing it
// reports shown, then dismissed, to the callback set with b.
package x1;

import android.app.Activity;
import android.content.Context;

import a4.g_2;

public final class a_2 {
    private g_2 callback;

    public static void a(Context context, String adUnitId, n1.e_2 request, g_2 loadCallback) {
        loadCallback.h(new a_2());
    }

    public void b(g_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        if (callback != null) {
            callback.i();
            callback.e();
        }
    }
}
