package coroutine.context;

import o3.l_2;

/**
 * A key derived from another key. It also records the root of that chain of keys.
 */
public abstract class AbstractContextKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.ContextKey<E> {
    public final l_2<CoroutineContext.Element, E> castOperation;
    public final CoroutineContext.ContextKey<?> topLevelKey;

    public AbstractContextKey(CoroutineContext.ContextKey<B> baseKey, l_2<? super CoroutineContext.Element, ? extends E> castOperation) {
        p3.d_2.d(baseKey, "baseKey");
        this.castOperation = (l_2<CoroutineContext.Element, E>) (l_2) castOperation;
        // Nesting collapses to the root key. If C is built on B and B on A, C's topLevelKey is A's
        // key, not B.
        this.topLevelKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).topLevelKey : baseKey;
    }
}
