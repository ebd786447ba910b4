// Stand-in for the ads adapter call failure (t2.wj1).
package t2;

public final class wj1 extends Exception {
    public wj1(Throwable cause) {
        super(cause);
    }
}
