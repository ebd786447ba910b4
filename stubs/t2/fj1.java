// Stand-in for an ads result owner (t2.fj1): o is the result handed over, l the value copied into
// it.
package t2;

public final class fj1 {
    public ix0 o;
    public Object l;
}
