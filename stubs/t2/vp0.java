// Stand-in for an ads callback taking one value (t2.vp0).
package t2;

public interface vp0 {
    void c(Object obj);
}
