// Stand-in for an ads result (t2.ix0): r.a takes the owner's value and b is called once it is
// handed over, with an empty body for callers to override.
package t2;

public class ix0 {
    public final a_2 r = new a_2();

    public void b() {
    }

    public static final class a_2 {
        public Object a;
    }
}
