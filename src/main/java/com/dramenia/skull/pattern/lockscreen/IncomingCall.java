package com.dramenia.skull.pattern.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import lockscreen.ui.PhoneCallStateListener;

public class IncomingCall extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Any exception is swallowed, and every broadcast registers another listener.
        try {
            // 32 listens for call state changes
            ((TelephonyManager) context.getSystemService("phone")).listen(new PhoneCallStateListener(context), 32);
        } catch (Exception e) {
        }
    }
}
