// Stand-in for the ads initialization manager (u1.n2_2): b() is the one instance; a guards the
// waiting listeners b, c marks initialization started and d finished, e guards the set-up of the
// client f.
package u1;

import android.content.Context;

import java.util.ArrayList;

import r1.c_2;

public final class n2_2 {
    private static n2_2 instance;
    public final Object a = new Object();
    public final ArrayList<c_2> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public c1_2 f;

    public static synchronized n2_2 b() {
        if (instance == null) {
            instance = new n2_2();
        }
        return instance;
    }

    public Object a() {
        return Boolean.valueOf(d);
    }

    public void e(Context context) {
        if (f == null) {
            f = new c1_2();
        }
    }

    public void d(Context context) {
        synchronized (a) {
            d = true;
            c = false;
            for (c_2 listener : b) {
                listener.a(a());
            }
            b.clear();
        }
    }
}
