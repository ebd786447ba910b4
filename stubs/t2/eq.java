// Stand-in for an ads flag (t2.eq): d gives its value.
package t2;

public final class eq {
    private final Object value;

    public eq(Object value) {
        this.value = value;
    }

    public Object d() {
        return value;
    }
}
