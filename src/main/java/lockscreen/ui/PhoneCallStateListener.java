/*
 * Listens to telephony callbacks for the lock screen. Changes to cell info, data activity and
 * service state are only logged under the PhoneCallback tag. Call-state changes act only when the
 * LockUnlock preference is true. A ringing or off-hook call closes a visible lock activity or
 * stops the lock service, and the return to idle shows the lock activity again or restarts the
 * service. Both branches read the shared flags MyApplication.isLockShown and
 * MyApplication.serviceStoppedForCall to choose which action applies.
 */
package lockscreen.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.preference.PreferenceManager;
import android.telephony.CellInfo;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.dramenia.skull.pattern.lockscreen.LockScreenService;
import com.dramenia.skull.pattern.lockscreen.MyApplication;
import com.dramenia.skull.pattern.lockscreen.PatternActiveActivity;

import java.util.List;

public final class PhoneCallStateListener extends PhoneStateListener {
    public final Context context;

    public PhoneCallStateListener(Context context) {
        this.context = context;
    }

    @Override
    public void onCellInfoChanged(List<CellInfo> cellInfo) {
        super.onCellInfoChanged(cellInfo);
        Log.i("PhoneCallback", "onCellInfoChanged: " + cellInfo);
    }

    @Override
    public void onDataActivity(int direction) {
        super.onDataActivity(direction);

        String message;
        // Each known direction constant is logged at info level. Any other value is logged as a
        // warning, and the method returns before the info log.
        switch (direction) {
            case TelephonyManager.DATA_ACTIVITY_NONE: {
                message = "onDataActivity: DATA_ACTIVITY_NONE";
                break;
            }
            case TelephonyManager.DATA_ACTIVITY_IN: {
                message = "onDataActivity: DATA_ACTIVITY_IN";
                break;
            }
            case TelephonyManager.DATA_ACTIVITY_OUT: {
                message = "onDataActivity: DATA_ACTIVITY_OUT";
                break;
            }
            case TelephonyManager.DATA_ACTIVITY_INOUT: {
                message = "onDataActivity: DATA_ACTIVITY_INOUT";
                break;
            }
            case TelephonyManager.DATA_ACTIVITY_DORMANT: {
                message = "onDataActivity: DATA_ACTIVITY_DORMANT";
                break;
            }
            default: {
                message = "onDataActivity: UNKNOWN " + direction;
                Log.w("PhoneCallback", message);
                return;
            }
        }
        Log.i("PhoneCallback", message);
    }

    @Override
    public void onServiceStateChanged(ServiceState serviceState) {
        super.onServiceStateChanged(serviceState);

        // Exceptions thrown inside the body, for example by a null serviceState, are swallowed, so
        // that nothing is logged for that update.
        try {
            String info = "onServiceStateChanged: ";
            info += serviceState + "\n";
            info += "onServiceStateChanged: getOperatorAlphaLong " + serviceState.getOperatorAlphaLong() + "\n";
            info += "onServiceStateChanged: getOperatorAlphaShort " + serviceState.getOperatorAlphaShort() + "\n";
            info += "onServiceStateChanged: getOperatorNumeric " + serviceState.getOperatorNumeric() + "\n";
            info += "onServiceStateChanged: getIsManualSelection " + serviceState.getIsManualSelection() + "\n";
            info += "onServiceStateChanged: getRoaming " + serviceState.getRoaming() + "\n";

            info += "onServiceStateChanged: ";

            // The state code picks one suffix. Codes not listed here append UNKNOWN_STATE.
            switch (serviceState.getState()) {
                case ServiceState.STATE_IN_SERVICE:
                    info += "STATE_IN_SERVICE";
                    break;
                case ServiceState.STATE_OUT_OF_SERVICE:
                    info += "STATE_OUT_OF_SERVICE";
                    break;
                case ServiceState.STATE_EMERGENCY_ONLY:
                    info += "STATE_EMERGENCY_ONLY";
                    break;
                case ServiceState.STATE_POWER_OFF:
                    info += "STATE_POWER_OFF";
                    break;
                default:
                    info += "UNKNOWN_STATE";
                    break;
            }

            Log.i("PhoneCallback", info);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        super.onCallStateChanged(state, incomingNumber);


        int sdkVersion = Build.VERSION.SDK_INT;
        // Call states other than idle, ringing and off-hook match no case, so nothing happens.
        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE:
                try {
                    // A missing preference reads as false, so nothing happens until LockUnlock has
                    // been stored as true.
                    boolean lockEnabled = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("LockUnlock", false);
                    if (lockEnabled) {
                        // The lock activity is started as a new task because the context held here
                        // is not guaranteed to be an activity.
                        if (MyApplication.isLockShown) {
                            Intent lockIntent = new Intent(context, PatternActiveActivity.class);
                            lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(lockIntent);
                        } else if (MyApplication.serviceStoppedForCall) {
                            // The flag is cleared on every SDK level, but the service restarts
                            // only up to SDK 30. From O up to 30 it is a foreground-service start.
                            MyApplication.serviceStoppedForCall = false;
                            if (sdkVersion <= Build.VERSION_CODES.R) {
                                if (sdkVersion >= Build.VERSION_CODES.O) {
                                    context.startForegroundService(new Intent(context, LockScreenService.class));
                                } else {
                                    context.startService(new Intent(context, LockScreenService.class));
                                }
                            }
                        }
                    }
                } catch (Exception ignore) {
                }

                break;

            case TelephonyManager.CALL_STATE_RINGING:
            // Ringing and off-hook share one branch.
            case TelephonyManager.CALL_STATE_OFFHOOK:
                try {
                    boolean lockEnabled = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("LockUnlock", false);
                    if (lockEnabled) {
                        if (MyApplication.isLockShown) {
                            // With the lock visible, lockState is reset to 0 and the running
                            // instance, if there is one, is finished.
                            PatternActiveActivity.lockState = 0;
                            if (PatternActiveActivity.instance != null) {
                                PatternActiveActivity.instance.finish();
                            }
                        } else if (!MyApplication.serviceStoppedForCall) {
                            // The flag is set only when it is clear, so a call that goes from
                            // ringing to off-hook stops the service once. It is set on every SDK
                            // level, but the service is stopped only up to API 30 (R), matching
                            // the idle branch.
                            MyApplication.serviceStoppedForCall = true;
                            if (sdkVersion <= Build.VERSION_CODES.R) {
                                context.stopService(new Intent(context, LockScreenService.class));
                            }
                        }
                    }
                } catch (Exception ignore) {
                }

                break;
        }
    }
}
