/*
 * Tests the several roles of CallbackHolder, chosen by the object passed in and, for c, by the int
 * kind. The roles are: a composite loader over ki children; a router from wr1 codes to overlay
 * events; a relay of adapter calls that wraps failures in cs0; and a holder that hands a result to
 * a target and later clears it.
 */
package viewmodel.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import t2.c51;
import t2.cs0;
import t2.fj1;
import t2.ix0;
import t2.jk1;
import t2.ki;
import t2.wr1;

@RunWith(RobolectricTestRunner.class)
public class CallbackHolderTest {
    /** A loader that advances by 10 per call until it reaches its limit. */
    static final class Loader implements ki {
        /**
         * q advances by 10 until position reaches limit, then returns false. zza reports the
         * current position.
         */
        long position;
        final long limit;

        Loader(long position, long limit) {
            this.position = position;
            this.limit = limit;
        }

        @Override
        public boolean q(long i) {
            if (position >= limit) {
                return false;
            }
            position += 10;
            return true;
        }

        @Override
        public long zza() {
            return position;
        }
    }

    static final class Overlay extends v1.x_2 {
        final List<Object> events = new ArrayList<>();

        @Override
        public void a(String event) {
            events.add(event);
        }

        @Override
        public void b(String event, Map<String, String> params) {
            events.add(event + params);
        }
    }

    @Test
    public void compositeLoaderAdvancesTheChildrenAtTheSmallestPosition() {
        Loader first = new Loader(0, 20);
        Loader second = new Loader(10, 10);
        // The expected trace: zza starts at 0, the smallest child position, and the child at
        // Long.MIN_VALUE is not counted. One q(0) moves first from 0 through 10 to 20, leaving the
        // composite at second's 10. The next q(0) returns false because second is at its limit.
        CallbackHolder loader = new CallbackHolder(0, new ki[]{first, second, new Loader(Long.MIN_VALUE, 0)});

        assertEquals(0, loader.zza());
        assertTrue(loader.q(0));
        assertEquals(20, first.position);
        assertEquals(10, loader.zza());
        assertFalse(loader.q(0));
        // If every child is at Long.MAX_VALUE, zza returns Long.MIN_VALUE.
        assertEquals(Long.MIN_VALUE, new CallbackHolder(0, new ki[]{new Loader(Long.MAX_VALUE, 0)}).zza());
    }

    @Test
    public void overlayEventsByCode() {
        Overlay overlay = new Overlay();
        CallbackHolder holder = new CallbackHolder(0, overlay);

        // 8152 stores its text in overlay.a and reports opened, 8153 reports clicked, and 8155
        // reports close. 8161 reports a failure with the code in its params, and code 1 produces
        // no event.
        holder.b(new wr1(8152, "first"));
        holder.b(new wr1(8153, ""));
        holder.b(new wr1(8155, null));
        assertEquals("first", overlay.a);
        holder.b(new wr1(8161, null));
        holder.b(new wr1(1, null));
        assertEquals(List.of("onLMDOverlayOpened", "onLMDOverlayClicked", "onLMDOverlayClose", "onLMDOverlayFailedToOpen{error=8161}"), overlay.events);

        overlay.b = "state";
        overlay.e = true;
        // Code 8157 resets a, b and e on the overlay.
        holder.b(new wr1(8157, null));
        assertNull(overlay.a);
        assertNull(overlay.b);
        assertFalse(overlay.e);
    }

    @Test
    public void adapterCallsAndTheirFailure() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<Object> calls = new ArrayList<>();
        new CallbackHolder(0, new c51(new jk1(new t2.t20() {
            @Override
            public void I0(boolean enabled) {
                calls.add(enabled);
            }

            @Override
            public void l2(r2.b_2<?> wrapper) {
                calls.add(wrapper.a);
            }
        }))).a(true, context, new t2.bo0());
        // a(true, ...) forwards the flag to I0 and then passes l2 a wrapper whose field a is the
        // context.
        assertEquals(List.of(true, context), calls);

        IllegalStateException failure = new IllegalStateException("adapter gone");
        CallbackHolder failing = new CallbackHolder(0, new c51(new jk1(new t2.t20() {
            @Override
            public void I0(boolean enabled) {
                throw failure;
            }

            @Override
            public void l2(r2.b_2<?> wrapper) {
            }
        })));
        // An exception from the adapter comes back as cs0 with the original exception as its
        // cause.
        assertSame(failure, assertThrows(cs0.class, () -> failing.a(false, context, null)).getCause());
    }

    @Test
    public void resultHandOverAndCByKind() throws Exception {
        fj1 target = new fj1();
        List<String> handed = new ArrayList<>();
        ix0 result = new ix0() {
            @Override
            public void b() {
                handed.add("b");
            }
        };
        CallbackHolder holder = new CallbackHolder(0, target);
        // g stores the result on the target and calls its b() once. zza_2 then clears it.
        holder.g(result);
        assertSame(result, target.o);
        assertEquals(Collections.singletonList("b"), handed);
        holder.zza_2();
        assertNull(target.o);

        Context context = RuntimeEnvironment.getApplication();
        List<Object> told = new ArrayList<>();
        // Kind 3 with a context passes the context to the callback. Kind 1 with a tg2 passes a
        // Future that resolves to that source.
        new CallbackHolder(3, context).c((t2.ho0) told::add);
        assertEquals(Collections.singletonList(context), told);
        t2.tg2 source = new t2.tg2();
        new CallbackHolder(1, source).c((t2.a60) told::add);
        assertSame(source, ((Future<?>) told.get(1)).get());
    }
}
