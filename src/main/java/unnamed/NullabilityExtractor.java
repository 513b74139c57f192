/*
 * Decides, as a Boolean, whether an annotation entry counts as applying to a type use, using the
 * context and type info captured at construction. It answers true in three cases. The first is a
 * TypeUseAnnotation reporting isTypeUse. The second is a JavaAnnotationEntry that applies to type
 * use or is seen in a TYPE_PARAMETER_BOUNDS context. The third is an enhanceable non-null captured
 * type whose annotation's target argument lists TYPE. Anything else gives false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;

public final class NullabilityExtractor implements Function1 {
    public final SignatureContext typeContext;
    public final TypeEnhancer.TypeInfo annotationInfo;

    public NullabilityExtractor(SignatureContext typeContext, TypeEnhancer.TypeInfo annotationInfo) {
        this.typeContext = typeContext;
        this.annotationInfo = annotationInfo;
    }

    @Override
    public final Object invoke(Object invoke) {
        boolean z;
        AnnotationQualifierApplicabilityType applicabilityType = this.typeContext.applicabilityType;
        // A null receiver is rejected by checkNotNullParameter before any test runs.
        Intrinsics.checkNotNullParameter(invoke, "$this$extractNullability");
        TypeMarker type = this.annotationInfo.type;
        AnnotationEntry annotation = (AnnotationEntry) invoke;
        if (annotation instanceof TypeUseAnnotation) {
            if (((TypeUseAnnotation) annotation).isTypeUse()) {
                z = true;
                return Boolean.valueOf(z);
            }
        }
        // A JavaAnnotationEntry whose appliesToTypeUse is false still counts when
        // applicabilityType is TYPE_PARAMETER_BOUNDS. Otherwise the test falls through to the
        // target check.
        if (annotation instanceof JavaAnnotationEntry) {
            if (((JavaAnnotationEntry) annotation).appliesToTypeUse || applicabilityType == AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS) {
                z = true;
                return Boolean.valueOf(z);
            }
        }
        if (type != null) {
            if (ErrorReporter2.isEnhanceable((TypeNode) type)) {
                AnnotationArgumentReader argumentReader = this.typeContext.argumentReader();
                Intrinsics.checkNotNullParameter(annotation, "annotation");
                // A missing target argument leaves z2 false, and so does an empty or TYPE-free
                // name list. Example: the names [FIELD, TYPE] stop at the second entry and give
                // true.
                Object targetArgument = argumentReader.argument(annotation, BuiltInNames.names.target);
                boolean z2 = false;
                // Looks for TYPE among the annotation's @Target values
                if (targetArgument != null) {
                    ArrayList names = argumentReader.enumValueNames(targetArgument, false);
                    if (!names.isEmpty()) {
                        Iterator it = names.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            } else if (Intrinsics.areEqual((String) it.next(), "TYPE")) {
                                z2 = true;
                                break;
                            }
                        }
                    }
                }
                if (z2) {
                    z = true;
                    return Boolean.valueOf(z);
                }
            }
        }
        z = false;
        return Boolean.valueOf(z);
    }
}
