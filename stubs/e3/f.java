// Stand-in for the Play review request (e3.f): the review service is not rebuilt here, so the
// request fails with e3.a_2.
package e3;

public final class f implements Runnable {
    public final d3.h_2 source;

    public f(h_2 client, d3.h_2 source, d3.h_2 sameSource) {
        this.source = source;
    }

    @Override
    public void run() {
        source.a.d(null, new a_2());
    }
}
