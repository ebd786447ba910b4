/*
 * Holds a key derived from a base key, together with the cast used to narrow an element.
 * topLevelKey always ends at the root of a chain: when the base is itself an AbstractContextKey,
 * its topLevelKey is copied, so nested keys share one root.
 */
package coroutine.context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractContextKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.ContextKey<E> {
    public final Function1<CoroutineContext.Element, E> castOperation;
    public final CoroutineContext.ContextKey<?> topLevelKey;

    public AbstractContextKey(CoroutineContext.ContextKey<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> castOperation) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.castOperation = (Function1<CoroutineContext.Element, E>) (Function1) castOperation;
        this.topLevelKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).topLevelKey : baseKey;
    }
}
