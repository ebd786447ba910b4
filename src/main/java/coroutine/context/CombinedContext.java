package coroutine.context;

import o3.p_2;

/**
 * A context of two or more elements: the outermost element and the rest, which is a single
 * element or another combined context.
 */
public final class CombinedContext implements CoroutineContext {
    private final CoroutineContext.Element element;
    private final CoroutineContext rest;

    public CombinedContext(CoroutineContext.Element element, CoroutineContext rest) {
        p3.d_2.d(element, "element");
        p3.d_2.d(rest, "rest");
        this.element = element;
        this.rest = rest;
    }

    /**
     * The outermost element is looked at first, then the rest.
     */
    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.ContextKey<E> key) {
        p3.d_2.d(key, "key");
        E found = element.get(key);
        return found != null ? found : rest.get(key);
    }

    /**
     * Folds the rest first, so the outermost element is visited last.
     */
    @Override
    public <R> R fold(R r, p_2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        p3.d_2.d(operation, "operation");
        return operation.b(rest.fold(r, operation), element);
    }

    /**
     * Removing the key from the rest leaves this same instance when the rest did not change, and
     * the outermost element alone when nothing else is left.
     */
    @Override
    public CoroutineContext minusKey(CoroutineContext.ContextKey<?> key) {
        p3.d_2.d(key, "key");
        if (element.get(key) != null) {
            return rest;
        }
        CoroutineContext newRest = rest.minusKey(key);
        if (newRest == rest) {
            return this;
        }
        return newRest == EmptyContext.INSTANCE ? element : new CombinedContext(element, newRest);
    }
}
