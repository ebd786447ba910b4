// Stand-in for an ads component started by o (t2.un0).
package t2;

public interface un0 {
    void o();
}
