/*
 * Lazily computes the primary constructor descriptor of a deserialized class when invoked as a
 * Function0. For a singleton kind it synthesizes a private constructor with no parameters whose
 * return type is the class's default type. For any other kind it scans the class proto's
 * constructor list for the first entry not flagged secondary and deserializes it through the class
 * context's member deserializer. If there is no such entry, it returns null.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;

public final class ClassConstructorProvider implements Function0 {
    public final DeserializedClassDescriptor classDescriptor;

    public ClassConstructorProvider(DeserializedClassDescriptor classDescriptor) {
        this.classDescriptor = classDescriptor;
    }

    @Override
    public final Object invoke() {
        DeserializedClassDescriptor classDescriptor = this.classDescriptor;
        ClassKind classKind = classDescriptor.kind;
        if (classKind.isSingleton()) {
            // singletons get a synthesized default constructor
            CallableMemberDescriptor.Kind declarationKind = CallableMemberDescriptor.Kind.DECLARATION;
            AnnotationSet annotations = AnnotationSet.Companion.EMPTY;
            SourceInfo.NoSource source = SourceInfo.NO_SOURCE;
            // The synthesized descriptor gets empty annotations, no source element and the
            // declaration kind.
            ClassConstructors.Descriptor constructor = new ClassConstructors.Descriptor(classDescriptor, null, annotations, true, declarationKind, source);
            List emptyList = Collections.EMPTY_LIST;
            int marker = DescriptorUtils.MARKER;
            ConstructorVisibility visibility;
            // Inside this branch the kind is a singleton, so this test is false and the else arm
            // makes the constructor private; the sealed, anonymous and public arms only apply to
            // other kinds.
            if (classKind != ClassKind.ENUM_CLASS && !classKind.isSingleton()) {
                if (DescriptorUtils.isSealedClass(classDescriptor)) {
                    visibility = VisibilityConstants.PRIVATE;
                    if (visibility == null) {
                        // Each null check reports its own code to reportNull, and throw null then
                        // raises a NullPointerException.
                        DescriptorUtils.reportNull(51);
                        throw null;
                    }
                } else if (DescriptorUtils.isAnonymousObject(classDescriptor)) {
                    visibility = VisibilityConstants.DEFAULT_VISIBILITY;
                    if (visibility == null) {
                        DescriptorUtils.reportNull(52);
                        throw null;
                    }
                } else {
                    visibility = VisibilityConstants.PUBLIC;
                    if (visibility == null) {
                        DescriptorUtils.reportNull(53);
                        throw null;
                    }
                }
            } else {
                visibility = VisibilityConstants.PRIVATE;
                if (visibility == null) {
                    DescriptorUtils.reportNull(49);
                    throw null;
                }
            }
            // The synthesized constructor is initialized with an empty value-parameter list before
            // its return type is set.
            constructor.initialize(emptyList, visibility);
            constructor.setReturnType(classDescriptor.defaultType());
            return constructor;
        }
        // The proto's constructor entries are scanned in their stored order.
        Iterable constructors = classDescriptor.classProto.t;
        Iterator iterator = constructors.iterator();
        Object candidate;
        kotlin.reflect.jvm.internal.impl.metadata.b constructorProto;
        // the first constructor that is not secondary is the primary one
        do {
            // Reaching the end without a non-secondary entry leaves candidate null, so the method
            // returns null.
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
            constructorProto = (kotlin.reflect.jvm.internal.impl.metadata.b) candidate;
        } while (ProtoFlags.IS_SECONDARY.get(constructorProto.h));
        kotlin.reflect.jvm.internal.impl.metadata.b primaryProto = (kotlin.reflect.jvm.internal.impl.metadata.b) candidate;
        if (primaryProto != null) {
            // The chosen proto is turned into a descriptor by the member deserializer of the
            // class's deserialization context.
            return classDescriptor.context.memberDeserializer.loadConstructor(primaryProto, true);
        }
        return null;
    }
}
