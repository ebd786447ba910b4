/*
 * Gathers unrelated static helpers and three interface callbacks. Byte helpers XOR, join and
 * compare arrays or buffers after checking sizes; file helpers resolve, create, write and
 * recursively delete paths, with resolveFile calling getOrCreateDir, which calls prepareDirectory;
 * getCustomTabsPackage picks a package that views web links and offers the custom tabs service,
 * caching it in a static field; two methods build script strings for a ly; parseSeekTable reads
 * paired long values from a q21; handleCoroutineException passes an exception to a handler in the
 * context or else to w3.c_2.a.
 */
package util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;

import com.dramenia.skull.pattern.lockscreen.R;

import coroutine.context.CoroutineContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.ExceptionsKt;

import org.json.JSONObject;

import t2.ak;
import t2.dv0;
import t2.l80;
import t2.lf;
import t2.lh2;
import t2.ly;
import t2.mf;
import t2.n_2;
import t2.pg;
import t2.q21;
import t2.un0;
import t2.vp0;

public class Utils implements mf, vp0, dv0 {
    public static Utils sInstance;
    public static final int[] AD_ATTRS = {
            R.attr.adSize, R.attr.adSizes, R.attr.adUnitId
    };

    public static final Utils COMPONENT_STARTER = new Utils();
    public static final Utils EXTRACTORS_FACTORY = new Utils();

    public static final void handleCoroutineException(CoroutineContext coroutineContext, Throwable exception) {
        try {
            // An element under this key that is not a w3.b_2 throws ClassCastException here and is
            // handled like a failing handler.
            w3.b_2 handler = (w3.b_2) coroutineContext.get(w3.b_2.a_2.a);
            if (handler != null) {
                handler.handleException(coroutineContext, exception);
                return;
            }
        } catch (Throwable handlerException) {
            // A handler rethrowing the same exception is not wrapped around itself. A different
            // one wraps it, with the original added as suppressed.
            if (exception != handlerException) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                ExceptionsKt.addSuppressed(wrapped, exception);
                exception = wrapped;
            }
            w3.c_2.a(coroutineContext, exception);
            return;
        }
        w3.c_2.a(coroutineContext, exception);
    }

    public static n_2 parseSeekTable(q21 data) {
        data.f(1);
        int length = data.o();
        long endPosition = (long) data.b + length;
        // The length is divided by 18 with the remainder dropped: 54 and 60 both give 3 entries.
        int count = length / 18;
        long[] sampleNumbers = new long[count];
        long[] offsets = new long[count];
        for (int index = 0; index < count; index++) {
            long sampleNumber = data.t();
            // A sample number of -1 ends the table early and the arrays are cut to the entries
            // read, so -1 at index 2 leaves two.
            if (sampleNumber == -1) {
                sampleNumbers = Arrays.copyOf(sampleNumbers, index);
                offsets = Arrays.copyOf(offsets, index);
                break;
            }
            sampleNumbers[index] = sampleNumber;
            offsets[index] = data.t();
            data.f(2);
        }
        // endPosition was fixed before the loop, so this gap also covers entries left unread after
        // an early -1.
        data.f((int) (endPosition - data.b));
        return new n_2(7, sampleNumbers, offsets);
    }

    public static String cachedPackageName = null;

    public static String getCustomTabsPackage(Context context) {
        // Only a non-null result is reused; when no package qualifies, later calls repeat the
        // whole lookup.
        if (cachedPackageName != null) {
            return cachedPackageName;
        }
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 0);
        String defaultViewHandlerPackageName = null;
        if (resolveInfo != null) {
            defaultViewHandlerPackageName = resolveInfo.activityInfo.packageName;
        }
        // An activity's package is kept only if it also resolves a service for the custom tabs
        // action.
        List<ResolveInfo> resolvedActivityList = packageManager.queryIntentActivities(intent, 0);
        ArrayList<String> packagesSupportingCustomTabs = new ArrayList();
        for (ResolveInfo info : resolvedActivityList) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(info.activityInfo.packageName);
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName);
            }
        }
        // None gives null and exactly one is taken; with several, the default handler wins if it
        // is set, no handler is specialized and it qualifies, else the first present of four fixed
        // names in listed order. Two candidates including the default, none specialized, yield the
        // default.
        if (packagesSupportingCustomTabs.isEmpty())
            cachedPackageName = null;
        else if (packagesSupportingCustomTabs.size() == 1)
            cachedPackageName = packagesSupportingCustomTabs.get(0);
        else if (!TextUtils.isEmpty(defaultViewHandlerPackageName)
                && !hasSpecializedHandlerIntents(context, intent)
                && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName))
            cachedPackageName = defaultViewHandlerPackageName;
        else if (packagesSupportingCustomTabs.contains("com.android.chrome"))
            cachedPackageName = "com.android.chrome";
        else if (packagesSupportingCustomTabs.contains("com.chrome.beta"))
            cachedPackageName = "com.chrome.beta";
        else if (packagesSupportingCustomTabs.contains("com.chrome.dev"))
            cachedPackageName = "com.chrome.dev";
        else if (packagesSupportingCustomTabs.contains("com.google.android.apps.chrome"))
            cachedPackageName = "com.google.android.apps.chrome";
        return cachedPackageName;
    }

    // True if some handler of the intent declares specific data authorities and paths.
    private static boolean hasSpecializedHandlerIntents(Context context, Intent intent) {
        try {
            // GET_RESOLVED_FILTER fills ResolveInfo.filter for the checks below.
            List<ResolveInfo> handlers = context.getPackageManager().queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
            if (handlers == null || handlers.size() == 0) {
                return false;
            }
            for (ResolveInfo handler : handlers) {
                IntentFilter filter = handler.filter;
                // A missing filter or activityInfo disqualifies a handler, and the first handler
                // that qualifies returns true.
                if (filter == null || filter.countDataAuthorities() == 0
                        || filter.countDataPaths() == 0 || handler.activityInfo == null) {
                    continue;
                }
                return true;
            }
        } catch (RuntimeException e) {
            // A RuntimeException is logged and reported as no specialized handler.
            Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers");
        }
        return false;
    }

    public static void prepareDirectory(File dir, boolean deleteContents) {
        // Only a plain file at the path is deleted so a directory can be created there; an
        // existing directory and its contents stay.
        if (deleteContents && dir.exists() && !dir.isDirectory()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * ak.a is tested against API level 18 here and in endTrace, so sections are ended only where
     * they were begun.
     */
    public static void beginTrace(String sectionName) {
        if (ak.a >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Trace.beginSection(sectionName);
        }
    }

    public static final void xorBuffers(ByteBuffer output, ByteBuffer first, ByteBuffer second, int length) {
        // Relative get and put advance all three positions by length; length 4 with 3 bytes left
        // in output throws before anything is read.
        if (length < 0 || first.remaining() < length || second.remaining() < length || output.remaining() < length) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        for (int index = 0; index < length; index++) {
            output.put((byte) (first.get() ^ second.get()));
        }
    }

    public static File resolveFile(String dirName, String fileName, File file) {
        // A null or empty name yields null; otherwise the parent directory is created, but not the
        // file.
        if (!TextUtils.isEmpty(dirName) && !TextUtils.isEmpty(fileName)) {
            return new File(getOrCreateDir(file, dirName), fileName);
        }
        return null;
    }

    public static void endTrace() {
        if (ak.a >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Trace.endSection();
        }
    }

    public static void dispatchAfmaEvent(ly webView, String event, JSONObject jsonObject) {
        // Event ready with {} gives (window.AFMA_ReceiveMessage || function() {})('ready',{}); the
        // fallback function makes the call a no-op when the receiver is undefined.
        String script = "(window.AFMA_ReceiveMessage || function() {})('" + event + "'," + jsonObject.toString() + ");";
        l80.b("Dispatching AFMA event: ".concat(script));
        webView.q(script);
    }

    public static final boolean constantTimeEquals(byte[] first, byte[] second) {
        if (first == null || second == null || first.length != second.length) {
            return false;
        }
        // Every byte pair is XORed into difference, so the loop visits all bytes wherever a
        // mismatch lies; {1,2} against {1,3} leaves 1 and returns false.
        int difference = 0;
        for (int index = 0; index < first.length; index++) {
            difference |= first[index] ^ second[index];
        }
        return difference == 0;
    }

    public static File getOrCreateDir(File parent, String subDir) {
        if (TextUtils.isEmpty(subDir)) {
            return null;
        }
        File dir = new File(parent, subDir);
        // With deleteContents false, a plain file already at that path is left in place.
        prepareDirectory(dir, false);
        return dir;
    }

    public static void dispatchCall(ly webView, String function, String arguments) {
        webView.q(function + "(" + arguments + ");");
    }

    public static byte[] concatBytes(byte[]... arrays) throws GeneralSecurityException {
        int totalSize = 0;
        for (byte[] element : arrays) {
            int length = element.length;
            // Comparing against MAX_VALUE minus length keeps the sum from ever overflowing int; a
            // total past the limit throws instead of wrapping negative.
            if (totalSize > Integer.MAX_VALUE - length) {
                throw new GeneralSecurityException("exceeded size limit");
            }
            totalSize += length;
        }
        byte[] result = new byte[totalSize];
        int offset = 0;
        for (byte[] element : arrays) {
            int length = element.length;
            System.arraycopy(element, 0, result, offset, length);
            offset += length;
        }
        return result;
    }

    public static boolean deleteRecursively(File fileOrDirectory) {
        if (!fileOrDirectory.exists()) {
            return true;
        }
        boolean allSuccess = true;
        File[] files = fileOrDirectory.listFiles();
        if (files != null) {
            for (File file : files) {
                // The recursive call precedes allSuccess in the condition, so each child is still
                // attempted after an earlier failure; a null entry counts as a failure.
                allSuccess = file != null && deleteRecursively(file) && allSuccess;
            }
        }
        // The path's own delete runs even after a child failed, and true needs it and every child
        // to succeed.
        return fileOrDirectory.delete() && allSuccess;
    }

    public static final byte[] xorBytes(byte[] first, byte[] second) {
        if (first.length == second.length) {
            return xorRange(first, 0, second, 0, first.length);
        }
        throw new IllegalArgumentException("The lengths of x and y should match.");
    }

    public static boolean writeBytesToFile(File absoluteFile, byte[] bytes) {
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(absoluteFile);
            stream.write(bytes);
            stream.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            // p2.e_2.a receives the stream on every path, including null when opening the file
            // threw.
            p2.e_2.a(stream);
        }
    }

    public static final byte[] xorRange(byte[] first, int firstOffset, byte[] second, int secondOffset, int length) {
        // Sizes minus length bound each offset: a first array of 10 with offset 4 allows lengths
        // up to 6, and a length of 10 from offset 4 throws.
        if (first.length - length >= firstOffset && second.length - length >= secondOffset) {
            byte[] result = new byte[length];
            for (int index = 0; index < length; index++) {
                result[index] = (byte) (first[index + firstOffset] ^ second[index + secondOffset]);
            }
            return result;
        }
        throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
    }

    @Override
    public void c(Object obj) {
        ((un0) obj).o();
    }

    @Override
    public void e(Object o, t2.a_2 extra) {
        lh2 target = (lh2) o;
    }

    @Override
    public lf[] zza() {
        return new lf[]{new pg()};
    }
}
