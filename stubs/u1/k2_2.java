// Stand-in for the ads initialization task run on the second executor (u1.k2_2).
package u1;

import android.content.Context;

import r1.c_2;

public final class k2_2 extends j2_2 {
    public k2_2(n2_2 manager, Context context, c_2 listener) {
        super(manager, context, listener);
    }
}
