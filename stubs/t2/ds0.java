// Stand-in for the ads result hand-over (t2.ds0).
package t2;

public interface ds0 {
    void g(Object result);
}
