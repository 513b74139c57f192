/*
 * Lazily supplies the JVM built-ins helper: each invoke() creates a new JvmBuiltIns.a object from
 * the module descriptor stored at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;

public final class BuiltInsLazyFactory implements Function0 {

    public final ModuleDescriptor2 moduleDescriptor;

    public BuiltInsLazyFactory(ModuleDescriptor2 moduleDescriptor) {
        this.moduleDescriptor = moduleDescriptor;
    }

    @Override
    public final Object invoke() {
        return new JvmBuiltIns.a(this.moduleDescriptor);
    }
}
