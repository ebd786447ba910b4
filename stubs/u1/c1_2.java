// Stand-in for the ads settings client (u1.c1_2), which takes the initialization listener and
// the adapter creator.
package u1;

import android.os.RemoteException;

import t2.h00;

public final class c1_2 {
    public void p3(m2_2 listener) throws RemoteException {
    }

    public void I3(h00 adapterCreator) throws RemoteException {
    }
}
