// Stand-in for the ads platform version (t2.ak).
package t2;

import android.os.Build;

public final class ak {
    public static final int a = Build.VERSION.SDK_INT;
}
