/*
 * Maps an int index to a z99 descriptor. The index becomes an id through the owner context's
 * names. When the id's c is false, the id is looked up in the components' module. The result is
 * null if c is true or if the found descriptor is not a z99.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResultLookup implements Function1 {
    public final ClassContextOwner owner;

    public ResultLookup(ClassContextOwner owner) {
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        ClassContext classContext = this.owner.context;
        uz0 classId = ClassIds.get(classContext.names, intValue);
        if (!classId.c) {
            DescriptorModule module = classContext.components.module;
            Descriptor descriptor = DescriptorResolver.find(module, classId);
            if (descriptor instanceof z99) {
                return (z99) descriptor;
            }
        }
        return null;
    }
}
