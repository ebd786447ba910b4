// Stand-in for Kotlin's addSuppressed helper (androidx.lifecycle.f0_2).
package androidx.lifecycle;

public final class f0_2 {
    public static void a(Throwable exception, Throwable suppressed) {
        exception.addSuppressed(suppressed);
    }
}
