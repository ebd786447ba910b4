// Stand-in for an ads listener given a value (t2.a60).
package t2;

public interface a60 {
    void l(Object value);
}
