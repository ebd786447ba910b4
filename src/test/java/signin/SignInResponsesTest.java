/*
 * Checks the sign-in response types: each one written to a Parcel must read back through its
 * CREATOR with the same fields. Their b() method must return one of two Status constants depending
 * on its input, and the service proxy must keep its binder and descriptor. roundTrip serves every
 * response check.
 */
package signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInResponsesTest {
    private static <T extends Parcelable> T roundTrip(Parcelable response, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        response.writeToParcel(parcel, 0);
        // A sentinel written after the object must be the very next int read, which proves the
        // creator consumed exactly the bytes writeToParcel wrote, no more and no fewer.
        parcel.writeInt(42);
        // Rewinds to the start so the creator reads from the first byte written.
        parcel.setDataPosition(0);
        T back = creator.createFromParcel(parcel);
        assertEquals(42, parcel.readInt());
        parcel.recycle();
        return back;
    }

    @Test
    public void responsesComeBackThroughTheirCreators() {
        AccountNamesResponse names = roundTrip(new AccountNamesResponse(new ArrayList<>(Arrays.asList("a@example.org", "b@example.org")), "a@example.org"), AccountNamesResponse.CREATOR);
        assertEquals(Arrays.asList("a@example.org", "b@example.org"), names.accountNames);
        assertEquals("a@example.org", names.accountName);

        IntentStatusResponse status = roundTrip(new IntentStatusResponse(2, 7, new Intent("sign.in")), IntentStatusResponse.CREATOR);
        assertEquals(2, status.versionCode);
        assertEquals(7, status.resultCode);
        assertEquals("sign.in", status.resultIntent.getAction());

        CodeDataResponse code = roundTrip(new CodeDataResponse(3, new l2.a0_2()), CodeDataResponse.CREATOR);
        assertEquals(3, code.versionCode);
        assertNotNull(code.data);

        // A null third field must survive the round trip as null rather than fail the write or
        // read.
        ConnectionDataResponse connection = roundTrip(new ConnectionDataResponse(1, new i2.b_2(), null), ConnectionDataResponse.CREATOR);
        assertEquals(1, connection.versionCode);
        assertNotNull(connection.result);
        assertNull(connection.response);
    }

    @Test
    public void statusFollowsAccountNameAndResultCode() {
        // The four assertions fix which of the two Status constants b() returns for a null list
        // versus a null name, and for the no-argument constructor versus result code -1.
        assertSame(Status.n, new AccountNamesResponse(null, "a@example.org").b());
        assertSame(Status.o, new AccountNamesResponse(new ArrayList<>(Arrays.asList("a@example.org")), null).b());
        assertSame(Status.n, new IntentStatusResponse().b());
        assertSame(Status.o, new IntentStatusResponse(2, -1, null).b());
        // A null account list is written and read back as null, not as an empty list.
        assertNull(roundTrip(new AccountNamesResponse(null, null), AccountNamesResponse.CREATOR).accountNames);
    }

    @Test
    public void proxyWrapsTheServiceBinder() {
        Binder binder = new Binder();
        SignInServiceProxy proxy = new SignInServiceProxy(binder);
        assertSame(binder, proxy.asBinder());
        // The proxy stores the ISignInService interface descriptor in its field b.
        assertEquals("com.google.android.gms.signin.internal.ISignInService", proxy.b);
    }
}
