/*
 * Checks how context elements combine, look up, drop and fold. Elements are keyed: plus replaces
 * an element with the same key, minusKey removes one, and fold visits elements in order. A
 * ContinuationInterceptor element is expected to fold last, whatever order it was added in.
 */
package coroutine.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CoroutineContextTest {
    /**
     * Two anonymous subclass instances give two distinct keys of the same element type, so NAME
     * and ID never replace each other.
     */
    static final CoroutineContext.ContextKey<Named> NAME = new CoroutineContext.ContextKey<Named>() {
    };
    static final CoroutineContext.ContextKey<Named> ID = new CoroutineContext.ContextKey<Named>() {
    };

    static final class Named extends AbstractContextElement {
        Named(CoroutineContext.ContextKey<Named> key) {
            super(key);
        }
    }

    static final class Dispatcher extends AbstractContextElement implements ContinuationInterceptor {
        Dispatcher() {
            super(ContinuationInterceptor.ContinuationInterceptorKey.INSTANCE);
        }
    }

    private static List<CoroutineContext.Element> elements(CoroutineContext context) {
        // Collects the elements in fold order, so tests can compare order as well as content.
        return context.fold(new ArrayList<>(), (list, element) -> {
            list.add(element);
            return list;
        });
    }

    @Test
    public void plusGetMinusKeyAndFold() {
        Named name = new Named(NAME);
        Named id = new Named(ID);
        Named other = new Named(NAME);
        // other has the same key as name and replaces it, so only id and other remain.
        CoroutineContext context = name.plus(id.plus(other));

        assertSame(other, context.get(NAME));
        assertSame(id, context.get(ID));
        assertEquals(Arrays.asList(id, other), elements(context));
        // Removing one of two elements returns the remaining element itself, not a wrapper holding
        // it.
        assertSame(id, context.minusKey(NAME));
        // Removing a key that is absent returns the very same context instance.
        assertSame(context, context.minusKey(ContinuationInterceptor.ContinuationInterceptorKey.INSTANCE));
        assertSame(EmptyContext.INSTANCE, context.minusKey(NAME).minusKey(ID));
        assertNull(context.minusKey(ID).get(ID));
    }

    @Test
    public void interceptorStaysOutermost() {
        Named name = new Named(NAME);
        Named id = new Named(ID);
        Dispatcher dispatcher = new Dispatcher();

        // The dispatcher was added first yet folds last, which shows plus moves the interceptor to
        // the end.
        assertEquals(Arrays.asList(name, dispatcher), elements(dispatcher.plus(name)));
        CoroutineContext context = name.plus(new CombinedContext(id, dispatcher));
        assertEquals(Arrays.asList(name, id, dispatcher), elements(context));
        // Removing ID from the middle keeps the dispatcher last.
        assertEquals(Arrays.asList(name, dispatcher), elements(context.minusKey(ID)));
        assertSame(dispatcher, context.get(ContinuationInterceptor.ContinuationInterceptorKey.INSTANCE));
    }
}
