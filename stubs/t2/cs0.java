// Stand-in for the ads adapter error (t2.cs0).
package t2;

public final class cs0 extends Exception {
    public cs0(Throwable cause) {
        super(cause);
    }
}
