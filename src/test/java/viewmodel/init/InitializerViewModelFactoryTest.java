/*
 * Checks that the factory creates a view model only for a class registered through an initializer
 * and only when extras are given. Any other class is refused with an IllegalArgumentException
 * whose message ends in that class's name. A MutableCreationExtras built from another starts with
 * its entries, and later additions to the copy leave the original unchanged.
 */
package viewmodel.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.e0_2;

import org.junit.Test;

public class InitializerViewModelFactoryTest {
    static final class Registered extends e0_2 {
    }

    @Test
    public void createsOnlyThroughRegisteredInitializerWithExtras() {
        InitializerViewModelFactory factory = new InitializerViewModelFactory(
                new ViewModelInitializer<>(Registered.class), new ViewModelInitializer<>(Registered.class));

        assertNotNull(factory.b(Registered.class, new MutableCreationExtras()));
        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class,
                () -> factory.b(e0_2.class, new MutableCreationExtras()));
        assertTrue(refused.getMessage().endsWith(e0_2.class.getName()));
        // The one-argument create, which takes no extras, is expected to throw
        // UnsupportedOperationException rather than fall back to a registered initializer.
        assertThrows(UnsupportedOperationException.class, () -> factory.a(Registered.class));
    }

    @Test
    public void mutableExtrasCopyAnotherSet() {
        MutableCreationExtras first = new MutableCreationExtras();
        first.map.put("key", "value");
        MutableCreationExtras copy = new MutableCreationExtras(first);
        copy.map.put("other", 1);

        assertEquals("value", copy.map.get("key"));
        // The original still holds one entry after the copy gained "other", so the copy's map is
        // not shared with first's.
        assertEquals(1, first.map.size());
        assertTrue(new MutableCreationExtras().map.isEmpty());
    }
}
