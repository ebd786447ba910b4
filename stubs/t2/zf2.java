// Stand-in for the futures helper (t2.zf2): D gives a future already holding the value.
package t2;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class zf2 {
    public static Future<Object> D(Object value) {
        return CompletableFuture.completedFuture(value);
    }
}
