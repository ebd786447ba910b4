// Stand-in for the sign-in Result (j2.h_2): b gives its Status.
package j2;

import com.google.android.gms.common.api.Status;

public interface h_2 {
    Status b();
}
