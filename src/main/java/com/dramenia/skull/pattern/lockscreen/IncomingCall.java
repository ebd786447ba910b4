/*
 * Registers one call-state listener with the telephony service the first time any broadcast
 * reaches this receiver. It keeps the listener in a static field so later broadcasts reuse it.
 */
package com.dramenia.skull.pattern.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import lockscreen.ui.PhoneCallStateListener;

public class IncomingCall extends BroadcastReceiver {
    /**
     * Registered on the first broadcast only; it then hears every later call state change.
     */
    public static PhoneCallStateListener callStateListener;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any exception is swallowed.
        try {
            // The null check limits registration to once per process. The field is assigned only
            // after listen returns, so if registration throws, the next broadcast tries again.
            if (callStateListener == null) {
                PhoneCallStateListener listener = new PhoneCallStateListener(context);
                ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
                callStateListener = listener;
            }
        } catch (Exception e) {
        }
    }
}
