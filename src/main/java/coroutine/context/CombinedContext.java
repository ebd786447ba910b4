/*
 * Builds a context as a chain of element-and-rest links ending in a lone element. get searches
 * from the outside in, fold visits the innermost element first, and minusKey rebuilds only the
 * links in front of the removed element while reusing the unchanged tail.
 */
package coroutine.context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A context of two or more elements: the outermost element and the rest, which is a single
 * element or another combined context.
 */
public final class CombinedContext implements CoroutineContext {
    private final CoroutineContext.Element element;
    private final CoroutineContext rest;

    public CombinedContext(CoroutineContext.Element element, CoroutineContext rest) {
        // A null for either argument throws at once, so every link in the chain has both parts.
        Intrinsics.checkNotNullParameter(element, "element");
        Intrinsics.checkNotNullParameter(rest, "rest");
        this.element = element;
        this.rest = rest;
    }

    /**
     * The outermost element is looked at first, then the rest.
     */
    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.ContextKey<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        E found = element.get(key);
        // The rest is walked only on a miss: for A over B over C, a key held by C is tried on A,
        // then B, then C, and once an element answers, deeper ones with the same key are never
        // seen.
        return found != null ? found : rest.get(key);
    }

    /**
     * Folds the rest first, so the outermost element is visited last.
     */
    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // For A over B, the rest is folded first and its result is passed on together with A, so a
        // list-building operation sees B before A.
        return operation.invoke(rest.fold(initial, operation), element);
    }

    /**
     * Removing the key from the rest leaves this same instance when the rest did not change, and
     * the outermost element alone when nothing else is left.
     */
    @Override
    public CoroutineContext minusKey(CoroutineContext.ContextKey<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Only the outermost element with the key is removed, and the rest is returned without
        // being searched.
        if (element.get(key) != null) {
            return rest;
        }
        CoroutineContext newRest = rest.minusKey(key);
        // Reference equality detects that nothing below changed, which avoids allocating a new
        // link.
        if (newRest == rest) {
            return this;
        }
        // Example: A over B minus B's key leaves EmptyContext as the rest, so A comes back alone;
        // A over B over C minus B's key gives a new link of A over C.
        return newRest == EmptyContext.INSTANCE ? element : new CombinedContext(element, newRest);
    }
}
