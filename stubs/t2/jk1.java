// Stand-in for the ads adapter wrapper (t2.jk1): a is the adapter.
package t2;

public final class jk1 {
    public final t20 a;

    public jk1(t20 adapter) {
        this.a = adapter;
    }
}
