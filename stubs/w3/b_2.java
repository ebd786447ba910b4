// Stand-in for the coroutine exception handler (w3.b_2), a context element under the key a_2.a.
package w3;

import coroutine.context.CoroutineContext;

public interface b_2 extends CoroutineContext.Element {
    final class a_2 implements CoroutineContext.ContextKey<b_2> {
        public static final a_2 a = new a_2();
    }

    void handleException(CoroutineContext context, Throwable exception);
}
