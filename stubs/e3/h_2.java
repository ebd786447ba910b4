// Stand-in for the Play review client (e3.h_2): a is the review service, present only when the
// Play Store package is installed; b is the caller's package.
package e3;

import android.content.Context;
import android.content.pm.PackageManager;

import f3.f;
import f3.o_2;

public final class h_2 {
    public static final f c = new f("ReviewService");
    public final o_2 a;
    public final String b;

    public h_2(Context context) {
        this.b = context.getPackageName();
        o_2 service = null;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            service = new o_2(c);
        } catch (PackageManager.NameNotFoundException e) {
        }
        this.a = service;
    }
}
