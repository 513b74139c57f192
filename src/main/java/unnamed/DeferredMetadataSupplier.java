/*
 * Supplier whose invoke result depends on kind. Kind 0 builds an annotation-argument map from a
 * descriptor owner; any other kind calls w on the source. For kind 0, an array value is turned
 * into arguments and a single enum holder into a one-item list. Any other descriptor yields no
 * value.
 */
package unnamed;
import kotlin.collections.EmptyMap;
import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class DeferredMetadataSupplier implements Function0 {
    public final int kind;
    public final Object source;

    public DeferredMetadataSupplier(Object obj, int kind) {
        this.kind = kind;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                AnnotationArgument descriptor = ((DescriptorOwner) this.source).descriptor;
                Map map = null;
                AnnotationValue annotationValue;
                if (descriptor instanceof ArrayAnnotationValue) {
                    annotationValue = JvmAnnotationsHelper.toAnnotationValue(((ArrayAnnotationValue) descriptor).toArguments());
                } else if (descriptor instanceof EnumDescriptorHolder) {
                    annotationValue = JvmAnnotationsHelper.toAnnotationValue(CollectionUtils.listOf(descriptor));
                } else {
                    annotationValue = null;
                }
                if (annotationValue != null) {
                    ArgumentName name = AnnotationUtils.DEFAULT_QUALIFIER_ANNOTATION;
                    // Builds a single-entry map keyed by DEFAULT_QUALIFIER_ANNOTATION, with
                    // GradientStop serving as the key-value pair.
                    map = MapsKt.mapOf(new GradientStop<>(name, annotationValue));
                }
                // Kind 0 never returns null; when no value was built it falls back to EmptyMap.
                return map == null ? EmptyMap.INSTANCE : map;
            }
            default:
                return ((kotlin.reflect.jvm.internal.o) this.source).w();
        }
    }
}
