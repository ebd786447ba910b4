package coroutine.context;

import o3.p_2;

/**
 * An element is a context of exactly one entry, itself, stored under the key given at
 * construction.
 */
public abstract class AbstractContextElement implements CoroutineContext.Element {
    private final CoroutineContext.ContextKey<?> key;

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.ContextKey<E> key) {
        return CoroutineContext.Element.ElementDefaults.getIfKeyMatches(this, key);
    }

    public AbstractContextElement(CoroutineContext.ContextKey<?> key) {
        p3.d_2.d(key, "key");
        this.key = key;
    }

    @Override
    public CoroutineContext.ContextKey<?> getKey() {
        return this.key;
    }

    public CoroutineContext plus(CoroutineContext context) {
        p3.d_2.d(context, "context");
        // Adding the empty context returns this element unchanged. Otherwise the other context's
        // elements are folded onto this one, so any of them with this element's key replace it.
        return context == EmptyContext.INSTANCE ? this : context.fold(this, ContextCombiner.INSTANCE);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.ContextKey<?> key) {
        return CoroutineContext.Element.ElementDefaults.minusKeyIfMatches(this, key);
    }

    /**
     * Calls the operation exactly once, with this element as the only entry.
     */
    @Override
    public <R> R fold(R r, p_2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        p3.d_2.d(operation, "operation");
        return operation.b(r, this);
    }
}
