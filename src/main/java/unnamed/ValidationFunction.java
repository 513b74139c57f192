/*
 * Kotlin function object whose behavior is chosen by a variant, with one shared instance per
 * variant. Variant 0 returns its argument unchanged after a null check. Variant 1 checks a
 * descriptor's last value parameter and returns a message on failure or null on success. Any other
 * variant returns a Boolean about the type's classifier.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValidationFunction implements Function1 {
    /**
     * Each shared instance stands for one variant, so these constants are the usual way to use the
     * class.
     */
    public static final ValidationFunction IDENTITY = new ValidationFunction(0);
    public static final ValidationFunction LAST_PARAMETER_CHECK = new ValidationFunction(1);
    public static final ValidationFunction RETURN_TYPE_CHECK = new ValidationFunction(2);

    public final int variant;

    public ValidationFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                AbstractKotlinType abstractKotlinType = (AbstractKotlinType) obj;
                DelegatedProperty<Object>[] delegatedProperties = PropertyOwner.delegatedProperties;
                Intrinsics.checkNotNullParameter(abstractKotlinType, "it");
                return abstractKotlinType;
            }
            case 1: {
                kotlin.reflect.jvm.internal.impl.descriptors.a descriptor = (kotlin.reflect.jvm.internal.impl.descriptors.e) obj;
                CheckContext checkContext = CheckContext.INSTANCE;
                Intrinsics.checkNotNullParameter(descriptor, "$this$Checks");
                List<ValueParameter> valueParameters = descriptor.h();
                Intrinsics.checkNotNullExpressionValue(valueParameters, "getValueParameters(...)");
                ValueParameter lastParameter = CollectionUtils2.lastOrNull(valueParameters);
                // An empty parameter list fails too, because a missing last parameter takes the
                // same path as a defaulted or vararg one.
                if (lastParameter == null || DefaultValueChecks.hasDefaultValue(lastParameter) || lastParameter.varargElementType() != null) {
                    return "last parameter should not have a default value or be a vararg";
                }
                // Null signals that the check passed.
                return null;
            }
            default: {
                AbstractKotlinType type = (UnwrappedKotlinType) obj;
                Intrinsics.checkNotNullParameter(type, "it");
                Classifier classifier = type.getConstructor().getDeclarationDescriptor();
                // A type with no declaration descriptor gives false. True only when the classifier
                // is a ResolvedType whose container is a PackageFragment.
                return classifier != null && classifier instanceof ResolvedType && ((ResolvedType) classifier).getContainer() instanceof PackageFragment;
            }
        }
    }
}
