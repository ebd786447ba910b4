// Stand-in for the Play Core tasks helper (d3.j_2): a gives a task already failed with the error.
package d3;

public final class j_2 {
    public static w_2 a(Exception error) {
        w_2 task = new w_2();
        task.d(null, error);
        return task;
    }
}
