// Stand-in for the AppCompat activity base (e.h_2): an Activity with the request counter p and
// the result registry q_3, whose launchers start activities for a result and hand each result
// to the callback registered with them.
package e;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.b_2;
import androidx.activity.result.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class h_2 extends Activity {
    public final AtomicInteger p = new AtomicInteger();
    public final ResultRegistry q_3 = new ResultRegistry();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        q_3.dispatch(requestCode, resultCode, data);
    }

    public static final class ResultRegistry {
        private final List<c.c_2> contracts = new ArrayList<>();
        private final List<b_2> callbacks = new ArrayList<>();

        /**
         * Ignores the key: each call gets its list index as its request code, whereas the library
         * reuses a key's code and draws random codes.
         */
        public c_2 c(String key, Activity owner, c.c_2 contract, b_2 callback) {
            contracts.add(contract);
            callbacks.add(callback);
            return new c_2(owner, callbacks.size() - 1);
        }

        void dispatch(int requestCode, int resultCode, Intent data) {
            if (requestCode >= 0 && requestCode < callbacks.size()) {
                callbacks.get(requestCode).a(contracts.get(requestCode).c(resultCode, data));
            }
        }
    }
}
