/*
 * Provides a lazily created, process-wide executor that hands work to an ExecutorDelegate, either
 * on the main thread or in the background. On each call, the static executor field looks up the
 * singleton and posts the command to the main thread.
 */
package task.executor;

import a4.g_2;

import java.util.concurrent.Executor;

final public class DefaultTaskExecutor extends g_2 {

    public ExecutorDelegate delegate;

    public static volatile DefaultTaskExecutor instance;
    public final static Executor executor = new Executor(){
        @Override
        public void execute(Runnable command) {
            getInstance().dispatchMain(command);
        }
    };


    /**
     * Double-checked locking: the volatile field lets the fast path skip the lock, and the second
     * null check under the lock stops two threads from each creating an instance.
     */
    public static DefaultTaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        } else {
            synchronized (DefaultTaskExecutor.class) {
                if (instance == null) {
                    instance = new DefaultTaskExecutor();
                }
            }
            return instance;
        }
    }

    public DefaultTaskExecutor() {
        delegate =new ExecutorDelegate();
    }

    public void dispatchMain(Runnable task) {
        delegate.postToMain(task);

    }

    public boolean isRunningOnMain() {
        return delegate.isMainThread();

    }

    public void dispatchBackground(Runnable task) {
        delegate.runInBackground(task);

    }
}
