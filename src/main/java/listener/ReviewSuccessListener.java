/*
 * Holds an activity and a d8 object; when called with a w_2 whose f() returns true, it passes the
 * activity and that task's b to d8's a.
 */
package listener;

import com.dramenia.skull.pattern.lockscreen.WallpaperActivity;

import d3.w_2;

import t2.d8;

/**
 * Launches the review flow once the review request has succeeded; a failed request is left alone.
 */
public final class ReviewSuccessListener implements d3.a_2 {
    public final WallpaperActivity activity;
    public final d8 reviewManager;

    public ReviewSuccessListener(WallpaperActivity activity, d8 reviewManager) {
        this.activity = activity;
        this.reviewManager = reviewManager;
    }

    @Override
    public void a(w_2 task) {
        // When f() is false, nothing is called and the task is dropped.
        if (task.f()) {
            reviewManager.a(activity, task.b);
        }
    }
}
