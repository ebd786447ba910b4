/*
 * Ignores the status it is handed and writes one debug line under the tag TAG.
 */
package ui;

import android.util.Log;

/**
 * Told once the ads SDK has finished initializing.
 */
public final class InitializationListener implements r1.c_2 {
    @Override
    public void a(Object status) {
        Log.d("TAG", "Ads initialized.");
    }
}
