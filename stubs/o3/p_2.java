// Stand-in for Kotlin's two-argument function (o3.p_2).
package o3;

public interface p_2<P1, P2, R> {
    R b(P1 first, P2 second);
}
