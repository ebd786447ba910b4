// Stand-in for the library's quiet close (p2.e_2).
package p2;

import java.io.Closeable;
import java.io.IOException;

public final class e_2 {
    public static void a(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
