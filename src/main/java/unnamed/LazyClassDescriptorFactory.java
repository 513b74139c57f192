/*
 * Function that, on each invocation, builds a new abstract interface class descriptor whose only
 * supertype is the built-ins Any type. It gives the descriptor a static member scope over the same
 * storage manager and returns it initialized with empty annotations.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class LazyClassDescriptorFactory implements Function0 {
    public final kotlin.reflect.jvm.internal.impl.builtins.jvm.a this$0;
    public final LockBasedStorageManager storageManager;

    public LazyClassDescriptorFactory(final kotlin.reflect.jvm.internal.impl.builtins.jvm.a this$0, final LockBasedStorageManager storageManager) {
        this.this$0 = this$0;
        this.storageManager = storageManager;
    }

    @Override
    public final Object invoke() {
        // The descriptor has to exist before its scope, because the scope is constructed with it,
        // and initialize then attaches that scope.
        final SimpleClassDescriptor descriptor = new SimpleClassDescriptor(this.this$0.b.invoke(this.this$0.a_3), kotlin.reflect.jvm.internal.impl.builtins.jvm.a.g, Modality.ABSTRACT, ClassKind.INTERFACE, CollectionUtils.listOf(this.this$0.a_3.builtIns.getAnyType()), this.storageManager);
        final StaticScope scope = new StaticScope(this.storageManager, descriptor);
        descriptor.initialize(scope, EmptyAnnotations.INSTANCE, null);
        return descriptor;
    }
}
