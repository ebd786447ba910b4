// Stand-in for the Play Core task's completion listener (d3.a_2).
package d3;

public interface a_2 {
    void a(w_2 task);
}
