// Stand-in for the library's null-safe equality helper (a0.b_2).
package a0;

public final class b_2 {
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
