/*
 * No code runs here; both static flags start false with each new process and are read and written
 * directly from outside.
 */
package com.dramenia.skull.pattern.lockscreen;

import android.app.Application;

/**
 * Holds the process-wide lock flags. isLockShown is true while a lock screen is up or still owed,
 * serviceStoppedForCall while a call keeps LockScreenService stopped.
 */
public class MyApplication extends Application {
    public static boolean isLockShown;
    public static boolean serviceStoppedForCall;
}
