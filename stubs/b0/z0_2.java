// Stand-in for the navigation-bar colour helper (b0.z0_2).
package b0;

import android.graphics.Color;
import android.view.Window;

public final class z0_2 {
    public static void c(Window window) {
        window.setNavigationBarColor(Color.BLACK);
    }
}
