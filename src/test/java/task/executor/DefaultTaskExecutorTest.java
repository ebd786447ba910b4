/*
 * Checks DefaultTaskExecutor's two paths under Robolectric. Its static executor posts work to the
 * main looper, where the work runs only once the looper idles. dispatchBackground runs work on a
 * thread other than the main one. getInstance returns a single shared instance.
 */
package task.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefaultTaskExecutorTest {
    @Test
    public void postsToMainAndRunsInBackground() throws Exception {
        DefaultTaskExecutor executor = DefaultTaskExecutor.getInstance();
        assertSame(executor, DefaultTaskExecutor.getInstance());
        AtomicInteger ran = new AtomicInteger();

        DefaultTaskExecutor.executor.execute(ran::incrementAndGet);
        // The task is posted, not run inline, so the count stays 0 until the main looper is idled.
        assertEquals(0, ran.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ran.get());

        CompletableFuture<Boolean> onMain = new CompletableFuture<>();
        executor.dispatchBackground(() -> onMain.complete(executor.isRunningOnMain()));
        // Waits up to 5 seconds; false means the background task did not run on the main thread.
        assertFalse(onMain.get(5, TimeUnit.SECONDS));
        assertTrue(executor.isRunningOnMain());
    }
}
