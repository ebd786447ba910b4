// Stand-in for the ads object wrapper (r2.b_2).
package r2;

public final class b_2<T> {
    public final T a;

    public b_2(T value) {
        this.a = value;
    }
}
