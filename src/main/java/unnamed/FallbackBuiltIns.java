/*
 * Provides one shared instance, built eagerly in the static initializer with its own lock-based
 * storage manager and initialize(true), whose declaration filter lets every class through.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class FallbackBuiltIns extends ErrorReporter2 {
    public static final FallbackBuiltIns INSTANCE;

    static {
        FallbackBuiltIns fallbackBuiltIns = new FallbackBuiltIns(new LockBasedStorageManager("FallbackBuiltIns"));
        fallbackBuiltIns.initialize(true);
        INSTANCE = fallbackBuiltIns;
    }

    public FallbackBuiltIns(LockBasedStorageManager lockBasedStorageManager) {
        super(lockBasedStorageManager);
    }

    @Override
    public final ClassFilter getDeclarationFilter() {
        return ClassFilter.IncludeAllFilter.INSTANCE;
    }
}
