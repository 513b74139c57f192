package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

/**
 * Defers loading the type annotations of one protobuf type until invoked, using the owner's
 * annotation loader and name resolver.
 */
public final class ProtoTypeSupplier implements Function0 {
    public final ProtoTypeResolver owner;
    public final ProtoBuf.Type protoType;

    public ProtoTypeSupplier(ProtoTypeResolver owner, ProtoBuf.Type protoType) {
        this.owner = owner;
        this.protoType = protoType;
    }

    @Override
    public final Object invoke() {
        ClassContext classContext = this.owner.context;
        // The owner's context is read at call time, not at construction.
        return classContext.components.annotationLoader.loadTypeAnnotations(this.protoType, classContext.nameResolver);
    }
}
