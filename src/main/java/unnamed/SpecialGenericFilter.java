/*
 * Predicate over callable member descriptors that returns Boolean true when four checks pass: the
 * member is eligible per ErrorReporter2, its name is in SpecialGenericSignatures.e, it overrides a
 * member matching SPECIAL_SIGNATURE, and that member's JVM signature can be computed. The
 * signature is then sorted into one of three SpecialSignatureInfo kinds. Every kind is non-null,
 * so only reaching that step decides the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures;

public final class SpecialGenericFilter implements Function1 {

    /**
     * Holds no state, so the single shared instance serves all callers.
     */
    public static final SpecialGenericFilter INSTANCE = new SpecialGenericFilter();

    @Override
    public final Object invoke(Object obj) {
        CallableMemberDescriptor callableMemberDescriptor = (CallableMemberDescriptor) obj;
        Intrinsics.checkNotNullParameter(callableMemberDescriptor, "it");
        boolean matches = false;
        if (ErrorReporter2.isEligible(callableMemberDescriptor)) {
            int unused = kotlin.reflect.jvm.internal.impl.load.java.b.l;
            SpecialGenericSignatures.SpecialSignatureInfo info = null;
            if (SpecialGenericSignatures.e.contains(callableMemberDescriptor.getName())) {
                CallableMemberDescriptor overridden = OverrideResolver.firstOverridden(callableMemberDescriptor, DescriptorPredicates.SPECIAL_SIGNATURE);
                if (overridden != null) {
                    String signature = JvmSignatures.computeSignature(overridden);
                    if (signature != null) {
                        // Signatures in set b get the collection-parameter kind; otherwise the
                        // barrier entry in map d decides between generic and non-generic object
                        // parameters.
                        if (SpecialGenericSignatures.b.contains(signature)) {
                            info = SpecialGenericSignatures.SpecialSignatureInfo.ONE_COLLECTION_PARAMETER;
                        } else if ((SpecialGenericSignatures.TypeSafeBarrierDescription) MapUtils.getValue(SpecialGenericSignatures.d, signature)
                                == SpecialGenericSignatures.TypeSafeBarrierDescription.NULL) {
                            info = SpecialGenericSignatures.SpecialSignatureInfo.OBJECT_PARAMETER_GENERIC;
                        } else {
                            info = SpecialGenericSignatures.SpecialSignatureInfo.OBJECT_PARAMETER_NON_GENERIC;
                        }
                    }
                }
            }
            matches = info != null;
        }
        return Boolean.valueOf(matches);
    }
}
