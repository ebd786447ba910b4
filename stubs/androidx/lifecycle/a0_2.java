// Stand-in for the saved-state view-model initializer (androidx.lifecycle.a0_2): i creates a new
// view model from the extras.
package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

public final class a0_2 implements Function1<Object, e0_2> {
    public static final a0_2 i = new a0_2();

    @Override
    public e0_2 invoke(Object extras) {
        return new e0_2();
    }
}
