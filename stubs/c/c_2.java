// Stand-in for the StartActivityForResult contract (c.c_2): c turns a result into an
// ActivityResult.
package c;

import android.content.Intent;

import androidx.activity.result.a_2;

public final class c_2 {
    /**
     * The Intent is dropped here, whereas the library's contract keeps it in the ActivityResult.
     */
    public a_2 c(int resultCode, Intent data) {
        return new a_2(resultCode);
    }
}
