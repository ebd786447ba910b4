/*
 * Serves as the fold step that adds one element to a context built so far, first dropping any
 * older element with the same key. When a continuation interceptor is present, it is kept as the
 * outer part of the result.
 */
package coroutine.context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final public class ContextCombiner extends Lambda<CoroutineContext> implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    public static final ContextCombiner INSTANCE = new ContextCombiner();

    public ContextCombiner() {
        super(2);
    }

    @Override
    public final CoroutineContext invoke(CoroutineContext acc, CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(element, "element");
        CoroutineContext rest = acc.minusKey(element.getKey());
        // If removing the key leaves nothing, the element alone is the whole result.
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
        return new CombinedContext(interceptor, new CombinedContext(element, restWithoutInterceptor));
    }
}
