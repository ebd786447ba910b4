/*
 * Logs three events inherited from g_2: i() clears owner.activity.interstitialAd, while e() and
 * g() each start SettingActivity from owner.activity.
 */
package com.dramenia.skull.pattern.lockscreen;

import a4.g_2;

import android.content.Intent;
import android.util.Log;

public final class SplashAdCallback extends g_2 {
    public final SplashActivity.AdLoadHandler owner;

    @Override
    public final void i() {
        // Clearing the reference once the ad is shown leaves the activity holding no ad
        // afterwards.
        owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public final void e() {
        Log.d("TAG", "The ad was dismissed.");
        // Dismissal and a failure to show both move on to SettingActivity.
        Intent intent = new Intent(owner.activity, SettingActivity.class);
        owner.activity.startActivity(intent);
    }

    @Override
    public final void g() {
        Log.d("TAG", "The ad failed to show.");
        owner.activity.startActivity(new Intent(owner.activity, SettingActivity.class));
    }

    public SplashAdCallback(SplashActivity.AdLoadHandler owner) {
        this.owner = owner;
    }
}
