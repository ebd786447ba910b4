// Stand-in for the ads adapter call (t2.gp0).
package t2;

import android.content.Context;

public interface gp0 {
    void a(boolean enabled, Context context, bo0 extra) throws cs0;
}
