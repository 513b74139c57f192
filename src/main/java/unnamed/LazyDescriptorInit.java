/*
 * A deferred factory. Each invoke builds a new LazyDescriptorImpl from the stored container, proto
 * and context, and wraps it in LockBasedStorageManager.f together with the container's storage
 * manager.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class LazyDescriptorInit implements Function0 {
    public final DeserializationContext container;
    public final DescriptorContext context;
    public final kotlin.reflect.jvm.internal.impl.metadata.h proto;

    public LazyDescriptorInit(DeserializationContext deserializationContext, kotlin.reflect.jvm.internal.impl.metadata.h proto, DescriptorContext descriptorContext) {
        this.container = deserializationContext;
        this.proto = proto;
        this.context = descriptorContext;
    }

    @Override
    public final Object invoke() {
        DeserializationContext container = this.container;
        // The storage manager is read from the container's components at each invoke, not when
        // this object is constructed.
        LockBasedStorageManager storageManager = container.components.context.storageManager;
        LazyDescriptorImpl lazyDescriptor = new LazyDescriptorImpl(container, this.proto, this.context);
        return new LockBasedStorageManager.f<>(storageManager, lazyDescriptor);
    }
}
