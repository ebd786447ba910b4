/*
 * Pairs a binder with the sign-in service's interface descriptor by passing both to the base
 * class.
 */
package signin;

import android.os.IBinder;

public final class SignInServiceProxy extends w2.a_2 {
    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }
}
