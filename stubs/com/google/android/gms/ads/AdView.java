// Stand-in for the ads banner view: it accepts a request and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the request; the library's AdView loads and shows an ad.
     */
    public void a(n1.e_2 request) {
    }
}
