/*
 * Exercises the static Utils helpers: byte and buffer XOR, comparison, file and directory
 * handling, browser choice for custom tabs, and seek-table parsing. It also covers script building
 * for a web view, routing of coroutine exceptions, and two fixed callback and factory members.
 * Each test sets up only what its helper reads. Tests that touch static state, the cached browser
 * package or the thread's uncaught-exception handler, reset or restore it themselves.
 */
package util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;

import coroutine.context.AbstractContextElement;
import coroutine.context.CoroutineContext;
import coroutine.context.EmptyContext;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import t2.n_2;
import t2.q21;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void byteHelpers() throws Exception {
        // Element-wise XOR: 1^3 = 2 and 2^1 = 3. Inputs of different lengths throw.
        assertArrayEquals(new byte[]{2, 3}, Utils.xorBytes(new byte[]{1, 2}, new byte[]{3, 1}));
        assertThrows(IllegalArgumentException.class, () -> Utils.xorBytes(new byte[2], new byte[3]));
        // XORs 2 bytes from index 1 of the first array with index 0 of the second: {7, 4} ^ {1, 1}
        // = {6, 5}.
        assertArrayEquals(new byte[]{6, 5}, Utils.xorRange(new byte[]{9, 7, 4}, 1, new byte[]{1, 1}, 0, 2));
        // Offset 2 plus length 2 runs past the 3-byte array, so the call throws.
        assertThrows(IllegalArgumentException.class, () -> Utils.xorRange(new byte[3], 2, new byte[2], 0, 2));
        assertArrayEquals(new byte[]{1, 2, 3}, Utils.concatBytes(new byte[]{1}, new byte[0], new byte[]{2, 3}));

        ByteBuffer output = ByteBuffer.allocate(1);
        // The output buffer holds 1 byte but 2 are asked for; the call throws before writing, so
        // the output position stays 0.
        assertThrows(IllegalArgumentException.class, () -> Utils.xorBuffers(output, ByteBuffer.wrap(new byte[2]), ByteBuffer.wrap(new byte[2]), 2));
        assertEquals(0, output.position());
        ByteBuffer first = ByteBuffer.wrap(new byte[]{5, 5});
        // 5 ^ 1 = 4 lands in output, and each input buffer advances by the 1 byte read.
        Utils.xorBuffers(output, first, ByteBuffer.wrap(new byte[]{1}), 1);
        assertEquals(4, output.get(0));
        assertEquals(1, first.position());

        assertTrue(Utils.constantTimeEquals(new byte[]{1, 2}, new byte[]{1, 2}));
        assertFalse(Utils.constantTimeEquals(new byte[]{1, 2}, new byte[]{1, 3}));
        // Arrays of different lengths compare unequal, and so does a null argument.
        assertFalse(Utils.constantTimeEquals(new byte[]{1}, new byte[]{1, 2}));
        assertFalse(Utils.constantTimeEquals(null, new byte[0]));
    }

    @Test
    public void fileHelpers() throws Exception {
        File root = folder.getRoot();
        // Creates the cache directory under root if needed and returns the file inside it.
        File file = Utils.resolveFile("cache", "data.bin", root);
        assertTrue(new File(root, "cache").isDirectory());
        assertTrue(Utils.writeBytesToFile(file, new byte[]{7, 8}));
        assertArrayEquals(new byte[]{7, 8}, Files.readAllBytes(file.toPath()));
        // Writing to a path that is a directory reports false instead of throwing.
        assertFalse(Utils.writeBytesToFile(root, new byte[1]));
        // An empty directory name gives null.
        assertNull(Utils.resolveFile("", "data.bin", root));

        File plain = folder.newFile("plain");
        // With true, an existing plain file at the path ends up as a directory.
        Utils.prepareDirectory(plain, true);
        assertTrue(plain.isDirectory());

        assertTrue(Utils.deleteRecursively(new File(root, "cache")));
        assertFalse(new File(root, "cache").exists());
        // A path that does not exist counts as deleted and returns true.
        assertTrue(Utils.deleteRecursively(new File(root, "missing")));
    }

    /**
     * Registers a browser that answers http VIEW intents and, if asked, a custom tabs service in
     * the same package, which is what getCustomTabsPackage looks for.
     */
    private static void browser(String name, boolean customTabs) {
        Context context = RuntimeEnvironment.getApplication();
        ResolveInfo activity = new ResolveInfo();
        activity.activityInfo = new ActivityInfo();
        activity.activityInfo.packageName = name;
        activity.activityInfo.name = name + ".Browser";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")), activity);
        if (customTabs) {
            ResolveInfo service = new ResolveInfo();
            service.serviceInfo = new ServiceInfo();
            service.serviceInfo.packageName = name;
            service.serviceInfo.name = name + ".Tabs";
            Intent tabs = new Intent("android.support.customtabs.action.CustomTabsService").setPackage(name);
            shadowOf(context.getPackageManager()).addResolveInfoForIntent(tabs, service);
        }
    }

    @Test
    public void customTabsBrowserChoice() {
        Context context = RuntimeEnvironment.getApplication();
        // getCustomTabsPackage caches its answer in this static field, so each case clears it
        // before it runs.
        Utils.cachedPackageName = null;
        browser("org.example.plain", false);
        assertNull(Utils.getCustomTabsPackage(context));

        browser("org.example.tabs", true);
        // The earlier null answer was not cached, so the newly added tabs-capable browser is
        // found.
        assertEquals("org.example.tabs", Utils.getCustomTabsPackage(context));

        Utils.cachedPackageName = null;
        browser("com.chrome.dev", true);
        browser("com.android.chrome", true);
        // Both browsers support custom tabs, and the one registered second is the expected answer,
        // so the choice depends on the package and not on resolve order.
        assertEquals("com.android.chrome", Utils.getCustomTabsPackage(context));
    }

    @Test
    public void seekTableEndingEarly() {
        ByteBuffer block = ByteBuffer.allocate(58);
        // Byte 3 and a three-byte length of 54 come first, so the block is 4 + 54 = 58 bytes. Next
        // comes one 18-byte entry (100, 2000, 0), then an entry that starts with -1, then zeros.
        block.put((byte) 3).put(new byte[]{0, 0, 54}).putLong(100).putLong(2000).putShort((short) 0).putLong(-1);
        q21 data = new q21(block.array());

        n_2 table = Utils.parseSeekTable(data);

        // Only the entry before the -1 is kept, yet the read position reaches 58, so the rest of
        // the declared length is skipped.
        assertArrayEquals(new long[]{100}, table.b);
        assertArrayEquals(new long[]{2000}, table.c);
        assertEquals(58, data.b);
    }

    @Test
    public void webViewEventAndCall() throws Exception {
        List<String> scripts = new ArrayList<>();
        Utils.dispatchAfmaEvent(scripts::add, "onReady", new JSONObject().put("a", 1));
        Utils.dispatchCall(scripts::add, "fn", "1,2");
        // The event is wrapped so it does nothing when the receiver function is absent, while a
        // call is a plain invocation with its arguments.
        assertEquals(List.of("(window.AFMA_ReceiveMessage || function() {})('onReady',{\"a\":1});", "fn(1,2);"), scripts);
    }

    /**
     * Records each exception and rethrows the given failure if one is set. It is keyed under
     * w3.b_2.a_2.a so that the context lookup finds it.
     */
    static final class Handler extends AbstractContextElement implements w3.b_2 {
        final List<Throwable> handled = new ArrayList<>();
        final RuntimeException failure;

        Handler(RuntimeException failure) {
            super(w3.b_2.a_2.a);
            this.failure = failure;
        }

        @Override
        public void handleException(CoroutineContext context, Throwable exception) {
            handled.add(exception);
            if (failure != null) {
                throw failure;
            }
        }
    }

    @Test
    public void coroutineExceptionGoesToContextHandlerElseThreadDefault() {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
        List<Throwable> uncaught = new ArrayList<>();
        // The current thread's handler is replaced to capture what reaches it and is restored in
        // finally, so later tests are not affected.
        thread.setUncaughtExceptionHandler((t, e) -> uncaught.add(e));
        try {
            IllegalStateException error = new IllegalStateException("boom");
            Handler handler = new Handler(null);
            Utils.handleCoroutineException(handler, error);
            assertEquals(List.of(error), handler.handled);
            assertTrue(uncaught.isEmpty());

            // With no handler in the context, the exception goes to the thread's
            // uncaught-exception handler.
            Utils.handleCoroutineException(EmptyContext.INSTANCE, error);
            assertSame(error, uncaught.get(0));

            IllegalArgumentException handlerFailure = new IllegalArgumentException("handler");
            // A handler that throws a different exception gives a wrapper whose cause is that
            // failure and which has the original suppressed.
            Utils.handleCoroutineException(new Handler(handlerFailure), error);
            Throwable wrapped = uncaught.get(1);
            assertSame(handlerFailure, wrapped.getCause());
            assertSame(error, wrapped.getSuppressed()[0]);

            // A handler that rethrows the same exception delivers it unwrapped.
            Utils.handleCoroutineException(new Handler(error), error);
            assertSame(error, uncaught.get(2));
        } finally {
            thread.setUncaughtExceptionHandler(previous);
        }
    }

    @Test
    public void callbacksAndExtractors() {
        int[] started = new int[1];
        // c is expected to invoke the given callback exactly once.
        Utils.COMPONENT_STARTER.c((t2.un0) () -> started[0]++);
        assertEquals(1, started[0]);
        assertEquals(1, Utils.EXTRACTORS_FACTORY.zza().length);
        assertTrue(Utils.EXTRACTORS_FACTORY.zza()[0] instanceof t2.pg);
    }
}
