/*
 * Represents a context with no elements as a serializable singleton. Lookups return null, key
 * removal returns the same instance, and folding returns the initial value. ContextCombiner and
 * AbstractContextElement test for emptiness by comparing references with INSTANCE.
 */
package coroutine.context;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyContext implements CoroutineContext, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    /**
     * The hash is constant because the object holds no state.
     */
    public final int hashCode() {
        return 0;
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.ContextKey<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    /**
     * Returns initial untouched and never calls the operation.
     */
    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.ContextKey<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    public final String toString() {
        return "EmptyCoroutineContext";
    }

    /**
     * Deserializing gives back the singleton, so reference comparisons still hold.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
