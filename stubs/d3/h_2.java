// Stand-in for the Play Core task source (d3.h_2): a holds the task it completes.
package d3;

public final class h_2<T> {
    public final w_2 a = new w_2();
}
