// Stand-in for the Play review manager (t2.d8): i is its client; a would launch the review flow,
// which is not rebuilt here and shows nothing.
package t2;

import android.app.Activity;

public final class d8 {
    public final Object i;

    public d8(Object client) {
        this.i = client;
    }

    public void a(Activity activity, Object reviewInfo) {
    }
}
