// Stand-in for the Play Core service connection (f3.o_2): its pending task sources, lock, user
// count and handler.
package f3;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class o_2 {
    public final f b;
    public final List<d3.h_2> e = new ArrayList<>();
    public final Object f = new Object();
    public final AtomicInteger k = new AtomicInteger();

    public o_2(f logger) {
        this.b = logger;
    }

    public Handler a() {
        return new Handler(Looper.getMainLooper());
    }
}
