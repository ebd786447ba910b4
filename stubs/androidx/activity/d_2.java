// Stand-in for the library's string-builder helper (androidx.activity.d_2).
package androidx.activity;

public final class d_2 {
    public static StringBuilder b(String start) {
        return new StringBuilder(start);
    }
}
