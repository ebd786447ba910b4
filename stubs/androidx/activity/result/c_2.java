// Stand-in for ActivityResultLauncher (androidx.activity.result.c_2): p starts the activity for a
// result under the request code its registry gave it.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

public final class c_2 {
    private final Activity owner;
    private final int requestCode;

    public c_2(Activity owner, int requestCode) {
        this.owner = owner;
        this.requestCode = requestCode;
    }

    public void p(Intent intent) {
        owner.startActivityForResult(intent, requestCode);
    }
}
