/*
 * A no-argument function that builds a fresh JvmBuiltInsCustomizer each time it is invoked, from
 * the stored built-ins and storage manager. It reads the built-ins module, checks that it is
 * non-null, and passes it on together with a settings provider that wraps the same built-ins.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class JvmBuiltInsCustomizerFactory implements Function0 {
    public final JvmBuiltIns builtIns;
    public final LockBasedStorageManager storageManager;

    public JvmBuiltInsCustomizerFactory(JvmBuiltIns builtIns, LockBasedStorageManager storageManager) {
        this.builtIns = builtIns;
        this.storageManager = storageManager;
    }

    @Override
    public final Object invoke() {
        JvmBuiltIns jvmBuiltIns = this.builtIns;
        BuiltInsModuleDescriptor builtInsModule = jvmBuiltIns.getBuiltInsModule();
        // Fails with a null-check error before any customizer is built if the built-ins report no
        // module.
        Intrinsics.checkNotNullExpressionValue(builtInsModule, "getBuiltInsModule(...)");
        JvmBuiltInsSettingsProvider settingsProvider = new JvmBuiltInsSettingsProvider(jvmBuiltIns);
        // Nothing is cached, so every call returns a new customizer.
        return new JvmBuiltInsCustomizer(builtInsModule, this.storageManager, settingsProvider);
    }
}
