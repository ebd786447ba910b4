// Stand-in for the ads request (n1.e_2), built from its Builder a_2.
package n1;

public final class e_2 {
    public e_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
