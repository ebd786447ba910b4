// Stand-in for the ads flags (t2.pq): each flag keeps its default, and b has nothing to load.
package t2;

import android.content.Context;

public final class pq {
    public static final eq S7 = new eq(Boolean.FALSE);
    public static final eq Z7 = new eq(Boolean.FALSE);
    public static final eq u2 = new eq(Boolean.FALSE);

    public static void b(Context context) {
    }

    public Object a(eq flag) {
        return flag.d();
    }
}
