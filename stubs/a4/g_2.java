// Stand-in for the ads callback base (a4.g_2): load, show and dismiss callbacks with empty bodies
// for callers to override.
package a4;

public class g_2 {
    public void f(n1.i_2 error) {
    }

    public void h(Object ad) {
    }

    public void i() {
    }

    public void e() {
    }

    public void g() {
    }
}
