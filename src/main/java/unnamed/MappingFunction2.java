/*
 * A one-argument function whose behavior is chosen by kind. Kind 0 treats the receiver as a module
 * and creates a package for a qualified name through the module's package factory and storage. Any
 * other kind resolves a protobuf type against the receiver's deserialization type table.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;

public final class MappingFunction2 implements Function1 {

    public final Object receiver;
    public final int kind;

    public MappingFunction2(Object obj, int kind) {
        this.kind = kind;
        receiver = obj;
    }

    @Override
    public final Object invoke(Object argument) {
        // The receiver and argument casts must match the kind, so a mismatch throws
        // ClassCastException when invoked, not at construction.
        switch (this.kind) {
            case 0: {
                ModuleDescriptor2 module = (ModuleDescriptor2)this.receiver;
                QualifiedName fqName = (QualifiedName)argument;
                Intrinsics.checkNotNullParameter(fqName, "fqName");
                return module.packageFactory.create(module, fqName, module.storage);
            }
            default: {
                TypeDeserializationContext deserialization = (TypeDeserializationContext)this.receiver;
                ProtoBuf$Type type = (ProtoBuf$Type)argument;
                Intrinsics.checkNotNullParameter(type, "it");
                return ProtoTypeTables.resolve(type, deserialization.context.typeTable);
            }
        }
    }
}
