/*
 * Makes a context element act as its own one-entry context. Lookups and removals compare the
 * requested key with the key fixed at construction, and folding passes only this element to the
 * operation. plus merges another context onto this one through ContextCombiner.
 */
package coroutine.context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractContextElement implements CoroutineContext.Element {
    private final CoroutineContext.ContextKey<?> key;

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.ContextKey<E> key) {
        return CoroutineContext.Element.ElementDefaults.getIfKeyMatches(this, key);
    }

    public AbstractContextElement(CoroutineContext.ContextKey<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public CoroutineContext.ContextKey<?> getKey() {
        return this.key;
    }

    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // An empty argument returns this unchanged. Otherwise the argument is folded starting from
        // this, so each of its elements replaces any entry with the same key that has already
        // built up.
        return context == EmptyContext.INSTANCE ? this : context.fold(this, ContextCombiner.INSTANCE);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.ContextKey<?> key) {
        return CoroutineContext.Element.ElementDefaults.minusKeyIfMatches(this, key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return operation.invoke(initial, this);
    }
}
