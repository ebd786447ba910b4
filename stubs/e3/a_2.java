// Stand-in for the Play review error (e3.a_2): the review service cannot be reached.
package e3;

public final class a_2 extends Exception {
    public a_2() {
        super("Review service unavailable");
    }
}
