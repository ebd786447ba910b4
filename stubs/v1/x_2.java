// Stand-in for the ads overlay event handler (v1.x_2): a and b send events, with empty bodies for
// callers to override; a, b and e are its state.
package v1;

import java.util.Map;

public class x_2 {
    public String a;
    public Object b;
    public boolean e;

    public void a(String event) {
    }

    public void b(String event, Map<String, String> params) {
    }
}
