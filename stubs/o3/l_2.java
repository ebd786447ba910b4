// Stand-in for Kotlin's one-argument function (o3.l_2).
package o3;

public interface l_2<P, R> {
    R c(P p);
}
