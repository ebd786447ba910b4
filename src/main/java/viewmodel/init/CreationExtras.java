/*
 * Holds key-value extras in a LinkedHashMap, so entries keep the order they were put in; Empty is
 * one shared instance that starts with no entries.
 */
package viewmodel.init;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The extra values a view model is created with, by key.
 */
public abstract class CreationExtras {
    public final Map<Object, Object> map = new LinkedHashMap<>();

    /**
     * The extras with no entries.
     */
    public static final class Empty extends CreationExtras {
        public static final Empty INSTANCE = new Empty();

        /**
         * The private constructor keeps INSTANCE the only Empty.
         */
        private Empty() {
        }
    }
}
