/*
 * Reads annotation data out of protobuf metadata through one AnnotationReader, which is built from
 * the module and class lookup and kept in resolver. On the constant path, the value extension is
 * taken off the proto and the reader converts it against the expected type, using the container's
 * name table. The property path returns nothing. readAnnotation hands a whole annotation proto to
 * the same reader. The protocol goes only to the superclass.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Annotation;

public final class AnnotationLoader extends ProtocolAnnotationLoader<AnnotationEntry> implements AnnotationConstantLoader {
    public final AnnotationReader resolver;

    public AnnotationLoader(DescriptorNode module, ClassLookup classLookup, ProtocolConfig protocol) {
        super(protocol);
        Intrinsics.checkNotNullParameter(module, "module");
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        // One reader serves both the constant path and readAnnotation, so both resolve against the
        // same module and class lookup.
        this.resolver = new AnnotationReader(module, classLookup);
    }

    @Override // unnamed.AnnotationConstantLoader
    public final Object loadClassAnnotations(ProtoSource protoContainer, kotlin.reflect.jvm.internal.impl.metadata.h proto, TypeModel expectedType) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        // A proto without the value extension carries no constant, so null is returned before the
        // reader or the container's name table is touched.
        ProtoBuf$Annotation.Argument.Value value = ProtoExtensionReader.getOrNull(proto, ProtoExtensions.valueExtension);
        if (value == null) {
            return null;
        }
        return this.resolver.readValue(expectedType, value, protoContainer.nameResolver);
    }

    @Override // unnamed.AnnotationConstantLoader
    public final Object loadPropertyAnnotations(ProtoSource protoContainer, kotlin.reflect.jvm.internal.impl.metadata.h proto, TypeModel expectedType) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        // Every property proto yields null; only the null check on proto runs.
        return null;
    }

    public final ResolvedAnnotation readAnnotation(ProtoBuf$Annotation proto, NameTable nameResolver) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        return this.resolver.read(proto, nameResolver);
    }
}
