/*
 * Reads annotation data for an annotation inspector. Each override casts its untyped argument to
 * AnnotationInfo and, where needed, resolves the annotation's class through AnnotationClassLookup.
 * From that it exposes the annotation's own annotations, its class and its name. collectValues
 * walks the argument bindings, and flattenArguments reduces each value to the names of the enum
 * constants it contains.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class AnnotationArgumentsCollector extends AnnotationInspector {

    public AnnotationArgumentsCollector(AnnotationSettings settings) {
        super(settings);
    }

    @Override
    public final Iterable getAnnotations(Object obj) {
        AnnotationInfo annotation = (AnnotationInfo) obj;
        Intrinsics.checkNotNullParameter(annotation, "<this>");
        AnnotationClassInfo annotationClass = AnnotationClassLookup.find(annotation);
        Iterable iterable = annotationClass != null ? annotationClass.getAnnotations() : null;
        // A failed lookup and a class with no annotations both fall back to the shared empty list,
        // so callers never get null here.
        return iterable != null ? iterable : EmptyListHolder.INSTANCE;
    }

    @Override
    public final ClassifierInfo getClassDescriptor(Object obj) {
        AnnotationInfo annotation = (AnnotationInfo) obj;
        Intrinsics.checkNotNullParameter(annotation, "<this>");
        ClassifierInfo annotationClass = AnnotationClassLookup.find(annotation);
        // Unlike getAnnotations, this has no fallback: a failed lookup throws instead of returning
        // null.
        Intrinsics.checkNotNull(annotationClass);
        return annotationClass;
    }

    @Override
    public final QualifiedName getType(Object obj) {
        AnnotationInfo annotation = (AnnotationInfo) obj;
        Intrinsics.checkNotNullParameter(annotation, "<this>");
        return annotation.getConfig();
    }

    @Override
    public final ArrayList collectValues(Object obj, boolean z) {
        AnnotationInfo annotation = (AnnotationInfo) obj;
        Intrinsics.checkNotNullParameter(annotation, "<this>");
        Map argumentMap = annotation.getBindings();
        ArrayList result = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) argumentMap.entrySet()) {
            ArgumentName key = (ArgumentName) entry.getKey();
            ModuleBuiltInType value = (ModuleBuiltInType) entry.getValue();
            // When z is true, only the binding named ArgumentNames.DEFAULT_NAME contributes. For
            // example, bindings {DEFAULT_NAME=[A, B], other=C} yield ["A", "B"], while z false
            // yields ["A", "B", "C"].
            List annotationArgumentsCollector = (!z || Intrinsics.areEqual(key, ArgumentNames.DEFAULT_NAME)) ? flattenArguments(value) : EmptyListHolder.INSTANCE;
            CollectionAdditions.addAll(annotationArgumentsCollector, result);
        }
        return result;
    }

    /**
     * Arrays are flattened recursively in element order, so [[A], B] gives ["A", "B"]. Enum
     * constants give their entry name, and every other constant kind gives nothing.
     */
    public static List flattenArguments(ModuleBuiltInType value) {
        if (value instanceof ArrayConstant) {
            Iterable iterable = (Iterable) ((ArrayConstant) value).value;
            ArrayList result = new ArrayList();
            for (Object element : iterable) {
                CollectionAdditions.addAll(flattenArguments((ModuleBuiltInType) element), result);
            }
            return result;
        } else if (value instanceof EnumConstant) {
            return ListBuilders.listOf(((EnumConstant) value).entryName.asString());
        } else {
            return EmptyListHolder.INSTANCE;
        }
    }
}
