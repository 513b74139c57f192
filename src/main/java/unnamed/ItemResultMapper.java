/*
 * Turns an integer argument into a class. The id is resolved through the owner's class-context
 * name lookup, then either deserialized by its components or found in its module.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ItemResultMapper implements Function1 {
    public final TypeDeserializationScope owner;

    public ItemResultMapper(TypeDeserializationScope owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number; its int value is the index given to the resolver.
        int intValue = ((Number) obj).intValue();
        ClassContext classContext = this.owner.classContext;
        NameLookup nameLookup = classContext.nameLookup;
        DeserializationServices components = classContext.components;
        ClassIdentifier classId = ClassIds.resolve(nameLookup, intValue);
        // local classes are deserialized directly, others are looked up across dependencies
        return classId.local ? components.deserializeClass(classId) : DescriptorResolver.findClass(components.module, classId);
    }
}
