package coroutine.context;

import o3.p_2;

/**
 * Fold step used by plus(): adds one element to an accumulated context.
 */
final public class ContextCombiner extends p3.e_2 implements p_2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    public static final ContextCombiner INSTANCE = new ContextCombiner();

    @Override
    public final CoroutineContext b(CoroutineContext acc, CoroutineContext.Element element) {
        p3.d_2.d(acc, "acc");
        p3.d_2.d(element, "element");
        // Drops any element with the same key first, so the newly added element replaces the old
        // one.
        CoroutineContext rest = acc.minusKey(element.getKey());
        // If nothing else was present, the result is the single element with no wrapper.
        if (rest == EmptyContext.INSTANCE) {
            return element;
        }
        ContinuationInterceptor.ContinuationInterceptorKey key = ContinuationInterceptor.ContinuationInterceptorKey.INSTANCE;
        ContinuationInterceptor interceptor = rest.get(key);
        if (interceptor == null) {
            return new CombinedContext(element, rest);
        }
        // keep the interceptor as the outermost element
        CoroutineContext restWithoutInterceptor = rest.minusKey(key);
        if (restWithoutInterceptor == EmptyContext.INSTANCE) {
            return new CombinedContext(interceptor, element);
        }
        // Example: acc is [interceptor I, X] and the element is Y, giving CombinedContext(I,
        // CombinedContext(Y, X)).
        return new CombinedContext(interceptor, new CombinedContext(element, restWithoutInterceptor));
    }
}
