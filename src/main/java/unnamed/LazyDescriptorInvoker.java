/*
 * A no-argument function that loads the stored descriptor's annotations within the owner's proto
 * container through the owner's annotation loader, and returns them converted to a list.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyDescriptorInvoker implements Function0 {
    public final DeserializedClassDescriptor owner;
    public final kotlin.reflect.jvm.internal.impl.metadata.d descriptor;

    public LazyDescriptorInvoker(DeserializedClassDescriptor owner, kotlin.reflect.jvm.internal.impl.metadata.d descriptor) {
        this.owner = owner;
        this.descriptor = descriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DeserializedClassDescriptor owner = this.owner;

        // Each invoke calls the loader again, and the result is not kept here.
        return CollectionConversions.toList(owner.context.components.annotationLoader.loadAnnotations(owner.protoContainer, descriptor));
    }
}
