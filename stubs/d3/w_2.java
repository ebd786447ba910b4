// Stand-in for the Play Core task (d3.w_2): l adds a completion listener, called at once when
// the task is already complete.
package d3;

import java.util.ArrayList;
import java.util.List;

public class w_2 {
    private final List<a_2> listeners = new ArrayList<>();
    private boolean complete;
    public Object b;
    public Exception c;

    public void l(a_2 listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        // Runs on the calling thread, while Play Core's task delivers listeners on the main
        // thread.
        listener.a(this);
    }

    public synchronized boolean f() {
        return complete && c == null;
    }

    public void d(Object result, Exception error) {
        synchronized (this) {
            b = result;
            c = error;
            complete = true;
        }
        for (a_2 listener : listeners) {
            listener.a(this);
        }
        listeners.clear();
    }
}
