/*
 * Declares the interceptor element type and its singleton key, which ContextCombiner uses to find
 * it. DEFAULT_VALUE is computed once, when the interface is initialized, and holds 0.
 */
package coroutine.context;

public interface ContinuationInterceptor extends CoroutineContext.Element {
    final public static class ContinuationInterceptorKey implements CoroutineContext.ContextKey<ContinuationInterceptor> {
        public static final ContinuationInterceptorKey INSTANCE = new ContinuationInterceptorKey();
    }

    public static int defaultValue() {
        return 0;
    }

    public static final int DEFAULT_VALUE= defaultValue();
}
