package coroutine.context;

import java.io.Serializable;

import o3.p_2;

/**
 * The context with no elements. It is a singleton, so callers compare it by reference.
 */
public final class EmptyContext implements CoroutineContext, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    /**
     * A constant hash suits a singleton, since every instance is the same one.
     */
    public final int hashCode() {
        return 0;
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.ContextKey<E> key) {
        p3.d_2.d(key, "key");
        return null;
    }

    /**
     * Returns r untouched and never calls the operation.
     */
    @Override
    public final <R> R fold(R r, p_2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return r;
    }

    /**
     * Removing a key from nothing leaves this same instance.
     */
    @Override
    public final CoroutineContext minusKey(CoroutineContext.ContextKey<?> key) {
        p3.d_2.d(key, "key");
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
