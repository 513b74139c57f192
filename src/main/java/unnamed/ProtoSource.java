/*
 * Records where a Kotlin declaration container comes from in serialized metadata. Every source
 * keeps the name table, the type table and the source element, and each subclass supplies the
 * qualified name that toString prints. PackageSource takes that name straight from its caller.
 * ClassProtoSource reads a ProtoBuf$Class message: it resolves the class id through
 * NameLookup.classIdOf from the name table and the message's i field, and decodes the class kind
 * and the inner flag from the message's h_2 flag word. A ClassProtoSource can also refer to
 * another ClassProtoSource through outerClass.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;

public abstract class ProtoSource {

    public final NameTable nameResolver;
    public final TypeTableWrapper typeTable;
    public final SourceInfo sourceElement;

    public ProtoSource(NameTable nameResolver, TypeTableWrapper typeTable,
            SourceInfo sourceElement) {
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.sourceElement = sourceElement;
    }

    /**
     * Prints the runtime subclass's simple name, a colon and the qualified name, for example
     * "PackageSource: " followed by its fqName.
     */
    @Override
    public final String toString() {
        return getClass().getSimpleName() + ": " + getFqName();
    }

    public abstract QualifiedName getFqName();

    public final static class PackageSource extends ProtoSource {
        public final QualifiedName fqName;

        public PackageSource(QualifiedName fqName, NameTable nameResolver, TypeTableWrapper typeTable,
                SourceInfo sourceElement) {
            super(nameResolver, typeTable, sourceElement);
            // Java requires the super call first, so the base fields are already assigned before
            // these null checks run.
            RuntimeChecks.checkParameterNotNull(fqName, "fqName");
            RuntimeChecks.checkParameterNotNull(nameResolver, "nameResolver");
            this.fqName = fqName;
        }

        @Override
        public final QualifiedName getFqName() {
            return this.fqName;
        }
    }

    public final static class ClassProtoSource extends ProtoSource {
        public final ProtoBuf$Class classProto;
        /**
         * Not null-checked, unlike classProto and nameResolver.
         */
        public final ClassProtoSource outerClass;
        public final ClassIdentifier classId;
        public final ProtoBuf$Class.Kind kind;
        public final boolean isInner;

        public ClassProtoSource(ProtoBuf$Class classProto, NameTable nameResolver,
                TypeTableWrapper typeTable, SourceInfo sourceElement,
                ClassProtoSource outerClass) {
            super(nameResolver, typeTable, sourceElement);
            RuntimeChecks.checkParameterNotNull(classProto, "classProto");
            RuntimeChecks.checkParameterNotNull(nameResolver, "nameResolver");
            this.classProto = classProto;
            this.outerClass = outerClass;
            // The class id is resolved once here, and getFqName reuses it on every call.
            this.classId = NameLookup.classIdOf(nameResolver, classProto.i);
            // Decodes the kind from the flag word; when the decoder yields null, the kind falls
            // back to CLASS.
            ProtoBuf$Class.Kind kind = (ProtoBuf$Class.Kind) ProtoFlags.CLASS_KIND.get(classProto.h_2);
            this.kind = kind == null ? ProtoBuf$Class.Kind.CLASS : kind;
            // The inner flag comes from the same flag word as the kind.
            this.isInner = ProtoFlags.IS_INNER.get(classProto.h_2);
            ProtoFlags.EXTRA_CLASS_FLAG.getClass();
        }

        @Override
        public final QualifiedName getFqName() {
            return this.classId.toQualifiedName();
        }

    }
}
