/*
 * Declares the one accessor through which an implementer exposes its coroutine context.
 */
package coroutine.context;

public interface ContextHolder<T> {
    public abstract CoroutineContext getContext();
}
