/*
 * Reschedules itself: each run posts a new RecheckRunnable for the same activity 999 ms later, on
 * the current thread's looper, and does nothing else.
 */
package lockscreen.ui;

import android.os.Handler;

import com.dramenia.skull.pattern.lockscreen.PatternActiveActivity;

public final class RecheckRunnable implements Runnable {
    public final PatternActiveActivity activity;

    public RecheckRunnable(PatternActiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new Handler().postDelayed(new RecheckRunnable(activity), 999L);
    }
}
