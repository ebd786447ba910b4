// Stand-in for the ads initialization-complete listener (r1.c_2).
package r1;

public interface c_2 {
    void a(Object status);
}
