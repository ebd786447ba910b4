// Stand-in for the sign-in service's Status: n is success, o a failure.
package com.google.android.gms.common.api;

public final class Status {
    public static final Status n = new Status();
    public static final Status o = new Status();
}
