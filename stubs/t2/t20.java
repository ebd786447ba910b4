// Stand-in for the ads mediation adapter (t2.t20).
package t2;

public interface t20 {
    void I0(boolean enabled);

    void l2(r2.b_2<?> wrapper);
}
