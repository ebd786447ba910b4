// Stand-in for ContextCompat's foreground-service start (b0.l_2).
package b0;

import android.content.Context;
import android.content.Intent;

public final class l_2 {
    public static void b(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
