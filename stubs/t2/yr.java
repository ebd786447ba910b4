// Stand-in for the ads initialization flags (t2.yr).
package t2;

public final class yr {
    public static final eq a = new eq(Boolean.FALSE);
    public static final eq b = new eq(Boolean.FALSE);
}
