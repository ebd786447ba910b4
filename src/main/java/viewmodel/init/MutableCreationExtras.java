package viewmodel.init;

/**
 * Extras that start as a copy of another set's entries.
 */
public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras() {
        this(CreationExtras.Empty.INSTANCE);
    }

    public MutableCreationExtras(CreationExtras initialExtras) {
        p3.d_2.d(initialExtras, "initialExtras");
        // Entries are copied into this instance's own map.
        this.a.putAll(initialExtras.a);
    }
}
