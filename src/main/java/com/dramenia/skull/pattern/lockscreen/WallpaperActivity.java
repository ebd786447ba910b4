/*
 * Shows nine selectable images and, while opening, starts a review request whose task ends in a
 * ReviewSuccessListener. onCreate builds the request, opens the SettingPreference editor into
 * prefsEditor and registers the activity as click listener on all nine images; onClick depends on
 * that editor being set. A tap on imageN stores N, from 1 to 9, under selecttheme, commits it,
 * shows a toast and finishes the activity.
 */
package com.dramenia.skull.pattern.lockscreen;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import d3.j_2;
import d3.w_2;

import e.h_2;

import f3.f;
import f3.i_2;
import f3.o_2;

import listener.ReviewSuccessListener;

import t2.d8;

public class WallpaperActivity extends h_2 implements View.OnClickListener {
    public static final int DEFAULT_THEME = 0;
    public SharedPreferences.Editor prefsEditor;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_wallpaper);
        // Request the in-app review flow; the listener continues once the request completes.
        Context applicationContext = getApplicationContext();
        // The activity itself serves as the context when getApplicationContext returns null.
        Context context = applicationContext == null ? this : applicationContext;
        d8 reviewManager = new d8(new e3.h_2(context));
        e3.h_2 reviewClient = (e3.h_2) reviewManager.i;
        f logger = e3.h_2.c;
        logger.a("requestInAppReview (%s)", reviewClient.b);
        w_2 reviewTask;
        // When reviewClient.a is null no request is sent: an error is logged only if error logging
        // is enabled for that tag, and the task comes from j_2.a instead, so the listener below is
        // still attached.
        if (reviewClient.a == null) {
            Object[] args = new Object[0];
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", f.b(logger.a, "Play Store app is either not installed or not the official version", args));
            }
            reviewTask = j_2.a(new e3.a_2());
        } else {
            d3.h_2 taskSource = new d3.h_2<>();
            o_2 service = reviewClient.a;
            e3.f requestRunnable = new e3.f(reviewClient, taskSource, taskSource);
            // Registering taskSource in service.e and attaching r0.a_2 to its task both hold the
            // service.f lock, the same lock the counter update below takes.
            synchronized (service.f) {
                service.e.add(taskSource);
                taskSource.a.l(new r0.a_2(service, taskSource));
            }
            synchronized (service.f) {
                // getAndIncrement returns the count before the increment: a call that sees 0 logs
                // nothing and leaves 1, while a later call that sees 1 logs the message.
                if (service.k.getAndIncrement() > 0) {
                    f serviceLogger = service.b;
                    Object[] args = new Object[0];
                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                        Log.d("PlayCore", f.b(serviceLogger.a, "Already connected to the service.", args));
                    }
                }
            }
            i_2 connectRunnable = new i_2(service, taskSource, requestRunnable);
            service.a().post(connectRunnable);
            reviewTask = taskSource.a;
        }
        reviewTask.l(new ReviewSuccessListener(this, reviewManager));

        // One editor is kept for the activity's lifetime; each click writes through it and then
        // commits.
        prefsEditor = getSharedPreferences("SettingPreference", MODE_PRIVATE).edit();

        findViewById(R.id.image1).setOnClickListener(this);
        findViewById(R.id.image2).setOnClickListener(this);
        findViewById(R.id.image3).setOnClickListener(this);
        findViewById(R.id.image4).setOnClickListener(this);
        findViewById(R.id.image5).setOnClickListener(this);
        findViewById(R.id.image6).setOnClickListener(this);
        findViewById(R.id.image7).setOnClickListener(this);
        findViewById(R.id.image8).setOnClickListener(this);
        findViewById(R.id.image9).setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() { super.onBackPressed(); }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image1: prefsEditor.putInt("selecttheme", 1); break;
            case R.id.image2: prefsEditor.putInt("selecttheme", 2); break;
            case R.id.image3: prefsEditor.putInt("selecttheme", 3); break;
            case R.id.image4: prefsEditor.putInt("selecttheme", 4); break;
            case R.id.image5: prefsEditor.putInt("selecttheme", 5); break;
            case R.id.image6: prefsEditor.putInt("selecttheme", 6); break;
            case R.id.image7: prefsEditor.putInt("selecttheme", 7); break;
            case R.id.image8: prefsEditor.putInt("selecttheme", 8); break;
            case R.id.image9: prefsEditor.putInt("selecttheme", 9); break;
            // A click on any other view returns here, so nothing is committed, no toast is shown
            // and the activity stays open.
            default: return;
        }
        // commit writes synchronously before finish closes the activity; tapping image4 stores 4.
        prefsEditor.commit();
        Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.background_selected), Toast.LENGTH_LONG).show();
        finish();
    }
}
