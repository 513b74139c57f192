/*
 * Supplies a lazily computed value chosen by kind. Kind 0 turns a LazyAnnotationDescriptor's
 * argument into a single-entry argument map holding a KotlinRetention enum constant, or an empty
 * map when the argument does not match. Any other kind wraps source in a new o.a.
 */
package unnamed;
import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinRetention;

public final class RetentionAnnotationsProvider implements Function0 {
    /**
     * kind selects the branch in invoke: 0 expects source to be a LazyAnnotationDescriptor, and
     * any other value expects an o.
     */
    public final int kind;
    public final Object source;

    public RetentionAnnotationsProvider(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0: {
                AnnotationDescriptorBase descriptor = (LazyAnnotationDescriptor) obj;
                Object mapper = AnnotationTargetMapper.instance;
                AnnotationArgument argument = descriptor.argument;
                Map map = null;
                EnumValueArgument enumArgument = argument instanceof EnumValueArgument ? (EnumValueArgument) argument : null;
                KotlinRetention retention;
                EnumValueConstant retentionValue;
                // Only an enum argument whose entry name is a key of retentionsByName yields a
                // constant; a null or non-enum argument, or an unknown name, leads to
                // EmptyMaps.INSTANCE.
                if (enumArgument != null
                        && (retention = (KotlinRetention) ((Map) AnnotationTargetMapper.retentionsByName)
                        .get(enumArgument.entryName().asString())) != null) {
                    QualifiedName retentionName = StandardNameTable.names.retention;
                    Intrinsics.checkNotNullParameter(retentionName, "topLevelFqName");
                    // The retention name is split into its parent name and short name to form the
                    // ClassIdentifier of the enum class, and the entry name is the KotlinRetention
                    // constant's name, for example RUNTIME for KotlinRetention.RUNTIME.
                    QualifiedName parent = retentionName.parent();
                    IdentifierName shortName = retentionName.unsafeName.shortName();
                    ClassIdentifier classId = new ClassIdentifier(parent, shortName);
                    IdentifierName entryName = IdentifierName.of(retention.name());
                    retentionValue = new EnumValueConstant(classId, entryName);
                } else {
                    retentionValue = null;
                }
                if (retentionValue != null) {
                    IdentifierName valueName = JavaAnnotationNames.valueArgumentName;
                    // The single pair keys the constant by JavaAnnotationNames.valueArgumentName.
                    map = MapsKt.c(new KeyValuePair<>(valueName, retentionValue));
                }
                return map == null ? EmptyMaps.INSTANCE : map;
            }
            default:
                return new kotlin.reflect.jvm.internal.o.a<>((kotlin.reflect.jvm.internal.o) obj);
        }
    }
}
