// Stand-in for ViewModelProvider (androidx.lifecycle.g0_2); a_2 is its Factory.
package androidx.lifecycle;

import viewmodel.init.MutableCreationExtras;

public final class g0_2 {
    public interface a_2 {
        e0_2 a(Class modelClass);

        e0_2 b(Class modelClass, MutableCreationExtras extras);
    }
}
