// Stand-in for the ads executors (t2.e80).
package t2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class e80 {
    public static final Executor a = Executors.newCachedThreadPool();
    public static final Executor b = Executors.newCachedThreadPool();
}
