// Stand-in for Kotlin's intrinsics (p3.d_2): a compares for equality, d refuses a null parameter
// by name.
package p3;

public final class d_2 {
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void d(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}
