// Stand-in for the status-bar colour helper (e0.c_2).
package e0;

import android.graphics.Color;
import android.view.Window;

public final class c_2 {
    public static void d(Window window) {
        window.setStatusBarColor(Color.BLACK);
    }
}
