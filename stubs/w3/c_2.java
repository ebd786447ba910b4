// Stand-in for the coroutines' default exception handling (w3.c_2): the exception goes to the
// current thread's uncaught-exception handler.
package w3;

import coroutine.context.CoroutineContext;

public final class c_2 {
    public static void a(CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
