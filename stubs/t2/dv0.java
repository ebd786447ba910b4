// Stand-in for an ads callback taking a value and its extra (t2.dv0).
package t2;

public interface dv0 {
    void e(Object obj, a_2 extra);
}
