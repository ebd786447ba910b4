// Stand-in for the ads initialization task (u1.j2_2): initializes the manager where it runs.
package u1;

import android.content.Context;

import r1.c_2;

public class j2_2 implements Runnable {
    public final n2_2 a;
    public final Context b;

    public j2_2(n2_2 manager, Context context, c_2 listener) {
        this.a = manager;
        this.b = context;
    }

    @Override
    public void run() {
        a.d(b);
    }
}
