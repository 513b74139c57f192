/*
 * Kotlin reflection built-ins backed by a lock-based storage manager named "DefaultBuiltIns", with
 * a lazily created shared instance made by BuiltInsFactory.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class StandardBuiltIns extends BuiltInsBase {
    public static final LazyValue instance;

    static {
        BuiltInsFactory factory = BuiltInsFactory.INSTANCE;
        // The shared instance is created on first access, not when the class loads.
        instance = LazyValues.of(factory);
    }

    public StandardBuiltIns() {
        this(0);
    }

    public StandardBuiltIns(int value) {
        super(new LockBasedStorageManager("DefaultBuiltIns"));
        // initialize is called with false before the object is used.
        initialize(false);
    }
}
