// Stand-in for the ads adapter holder (t2.c51): b is the adapter wrapper.
package t2;

public final class c51 {
    public final Object b;

    public c51(Object adapter) {
        this.b = adapter;
    }
}
