/*
 * Pairs a view-model class with its creation function. This constructor always uses the shared
 * a0_2.i function, cast without a check to the class's type.
 */
package viewmodel.init;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.e0_2;

import kotlin.jvm.functions.Function1;

public final class ViewModelInitializer<T extends e0_2> {
    public final Class<T> viewModelClass;
    public final Function1<CreationExtras, T> initializer;

    public ViewModelInitializer(Class clazz) {
        this.viewModelClass = clazz;
        this.initializer = (Function1<CreationExtras, T>) (Function1) a0_2.i;
    }
}
