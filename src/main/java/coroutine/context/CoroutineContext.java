package coroutine.context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * An immutable set of elements indexed by key. Adding, removing and folding build new contexts.
 */
public interface CoroutineContext {
    public static interface ContextKey<E extends CoroutineContext.Element> {
    }

    public static interface Element extends CoroutineContext {
        public static final class ElementDefaults {
            /**
             * Returns the element itself, cast to E, only when Intrinsics.areEqual accepts its key
             * against the requested one. Otherwise it returns null.
             */
            public static <E extends CoroutineContext.Element> E getIfKeyMatches(CoroutineContext.Element element, CoroutineContext.ContextKey<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                if (!Intrinsics.areEqual(element.getKey(), key)) {
                    return null;
                }
                return (E) element;
            }

            /**
             * Removing a matching key leaves the empty context. Any other key leaves the element
             * as it is.
             */
            public static CoroutineContext minusKeyIfMatches(CoroutineContext.Element element, CoroutineContext.ContextKey<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                return Intrinsics.areEqual(element.getKey(), key) ? EmptyContext.INSTANCE : element;
            }
        }

        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.ContextKey<E> key);

        public CoroutineContext.ContextKey<?> getKey();
    }

    /**
     * Visits each element once, threading the accumulator, starting from initial, through the
     * operation.
     */
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation);

    /**
     * Returns null when no element has this key.
     */
    public <E extends CoroutineContext.Element> E get(CoroutineContext.ContextKey<E> key);

    public CoroutineContext minusKey(CoroutineContext.ContextKey<?> key);
}
