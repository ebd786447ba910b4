/*
 * Splash screen that shows a seven-second progress bar while a one-time startup runs on the shared
 * n2_2 instance and an x1.a_2 object is requested. A successful request stores that object in
 * interstitialAd, and a failed one leaves it null. When the timer ends, it calls d on the stored
 * object if one arrived, otherwise it starts SettingActivity, and it finishes either way. Back is
 * ignored, so the splash cannot be left early.
 */
package com.dramenia.skull.pattern.lockscreen;

import a4.g_2;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.widget.ProgressBar;

import e.h_2;

import n1.e_2;
import n1.i_2;

import t2.e80;
import t2.h00;
import t2.l80;
import t2.pq;
import t2.yr;

import u1.j2_2;
import u1.k2_2;
import u1.m2_2;
import u1.m_2;
import u1.n2_2;

import ui.InitializationListener;

public class SplashActivity extends h_2 {
    public x1.a_2 interstitialAd;
    public ProgressBar progressBar;
    public static final int STATE_INIT = 0;

    // === App startup: initialize ads and countdown timer ===
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        InitializationListener initializationListener = new InitializationListener();

        n2_2 instance = n2_2.b();
        Object obj = instance.a;
        // The first caller starts initialization after leaving the listener lock
        boolean startInitialization = false;
        // Only a caller that finds neither c nor d set claims the start: it sets c under lock a
        // and adds its listener. Callers while c is set only add their listener, and once d is set
        // they call a.
        synchronized (obj) {
            if (instance.c) {
                instance.b.add(initializationListener);
            } else if (instance.d) {
                instance.a();
            } else {
                instance.c = true;
                instance.b.add(initializationListener);
                startInitialization = true;
            }
        }
        // The start runs under lock e after lock a is released, so later callers can still add
        // their listeners meanwhile.
        if (startInitialization) {
            synchronized (instance.e) {
                try {
                    instance.e(this);
                    instance.f.p3(new m2_2(instance));
                    instance.f.I3(new h00());
                } catch (RemoteException e) {
                    l80.h("MobileAdsSettingManager initialization failed", e);
                }
                pq.b(this);
                // Picks the thread. When yr.a and pq.S7 are both true it uses executor e80.a. When
                // yr.b is true it uses e80.b if S7 is true, and the calling thread otherwise. In
                // every other case it runs d on the calling thread.
                if (((Boolean) yr.a.d()).booleanValue() && ((Boolean) m_2.d.c.a(pq.S7)).booleanValue()) {
                    l80.b("Initializing on bg thread");
                    e80.a.execute(new j2_2(instance, this, initializationListener));
                } else if (((Boolean) yr.b.d()).booleanValue()) {
                    if (((Boolean) m_2.d.c.a(pq.S7)).booleanValue()) {
                        e80.b.execute(new k2_2(instance, this, initializationListener));
                    } else {
                        l80.b("Initializing on calling thread");
                        instance.d(this);
                    }
                } else {
                    l80.b("Initializing on calling thread");
                    instance.d(this);
                }
            }
        }
        // ---------------Ads----------------------------------
        e_2.a_2 builder = new e_2.a_2();
        x1.a_2.a(this, "YOUR_AD_UNIT_ID", new e_2(builder), new AdLoadHandler() {
                    @Override
                    public final void f(i_2 error) {
                        // With nothing stored, the timer's finish opens SettingActivity instead.
                        interstitialAd = null;
                    }
                    @Override
                    public final void h(Object obj) {
                        x1.a_2 ad = (x1.a_2) obj;
                        interstitialAd = ad;
                        ad.b(new SplashAdCallback(this));
                    }
                });

        progressBar = findViewById(R.id.progressBar);
        long progressMax = 7000;// 7 seconds
        long LOADING_TIME = 7000;// 7 seconds
        // Ticks once a second. progress = (7000 − remaining) / 7000, so 4000 ms remaining gives
        // 3000/7000 ≈ 0.43, which shows as 42. onFinish sets no progress, so the bar keeps the
        // value from the last tick.
        new CountDownTimer(progressMax, 1000) {
            @Override
            public void onTick(long timeRemaining) {
                double progress = (LOADING_TIME - timeRemaining) / (float) LOADING_TIME;
                progressBar.setProgress((int) (progress * 100));
            }
            @Override
            public void onFinish() {
                if (interstitialAd != null) {//loaded
                    interstitialAd.d(SplashActivity.this);
                } else {
                    startActivity(new Intent(SplashActivity.this, SettingActivity.class));
                }
                // Runs on both branches, so the splash never stays behind whatever opens next.
                finish();
            }
        }.start();
    }

    /**
     * The ad load callback; SplashAdCallback reaches the splash screen through its activity.
     */
    public class AdLoadHandler extends g_2 {
        public final SplashActivity activity = SplashActivity.this;
    }

    /**
     * Left empty so that Back is ignored on the splash.
     */
    @Override
    public final void onBackPressed() {
    }
}
