/*
 * Offers two places to run a Runnable, posted to the main looper's queue or handed to a pool of
 * four threads, plus a check of which thread is current.
 */
package task.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on the main thread through its looper, or in the background on a small thread pool.
 */
public final class ExecutorDelegate {
    /**
     * Posting from any thread queues the task behind whatever the main thread already has pending.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * At most four tasks run at once; further ones wait in the pool's queue.
     */
    private final ExecutorService backgroundPool = Executors.newFixedThreadPool(4);

    public void postToMain(Runnable task) {
        mainHandler.post(task);
    }

    public boolean isMainThread() {
        // True only when the calling thread is the main looper's thread, compared by identity.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public void runInBackground(Runnable task) {
        backgroundPool.execute(task);
    }
}
