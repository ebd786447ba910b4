/*
 * Creates view models by matching the requested class against the initializers and calling each
 * match with the creation extras. Only b creates anything. a always throws, and b throws
 * IllegalArgumentException when no initializer has produced an e0_2 instance by the end of the
 * scan.
 */
package viewmodel.init;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.g0_2;
import kotlin.jvm.internal.Intrinsics;

public final class InitializerViewModelFactory implements g0_2.a_2 {
    public final ViewModelInitializer<?>[] initializers;

    @Override
    public final e0_2 b(Class modelClass, MutableCreationExtras extras) {
        e0_2 model = null;
        int index = 0;

        // the last initializer registered for the class wins
        while(true) {
            if (index >= initializers.length) {
                break;
            }
            if (Intrinsics.areEqual(initializers[index].viewModelClass, modelClass)) {
                // Every matching initializer is called, in order. A later match that returns
                // something other than an e0_2 sets model back to null.
                Object obj = initializers[index].initializer.invoke(extras);
                model = obj instanceof e0_2 ? (e0_2) obj : null;
            }
            index++;
        }
        // Example: initializers are registered for A, B and A, and the last one returns a model. A
        // request for A calls both A entries and returns the second result.
        if (model != null) {
            return model;
        }
        StringBuilder builder = new StringBuilder("No initializer set for given class ");
        builder.append(modelClass.getName());
        throw new IllegalArgumentException(builder.toString());
    }

    public InitializerViewModelFactory(ViewModelInitializer<?>... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final e0_2 a(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }
}
