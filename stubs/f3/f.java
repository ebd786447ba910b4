// Stand-in for the Play Core logger (f3.f): a is its tag.
package f3;

import android.util.Log;

import java.util.Locale;

public final class f {
    public final String a;

    public f(String tag) {
        this.a = tag;
    }

    public void a(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", b(a, format, args));
        }
    }

    public static String b(String tag, String format, Object[] args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }
}
