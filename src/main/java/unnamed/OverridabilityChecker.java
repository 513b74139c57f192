/*
 * Classifies an override between two same-named property descriptor views by whether each side
 * satisfies Formatters.hasNoGetter, returning UNKNOWN for every other case.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition;

public final class OverridabilityChecker implements ExternalOverridabilityCondition
{
    @Override
    public final ExternalOverridabilityCondition.Contract getContract() {
        // BOTH declares that this condition can return either OVERRIDABLE or INCOMPATIBLE.
        return ExternalOverridabilityCondition.Contract.BOTH;
    }

    @Override
    public final ExternalOverridabilityCondition.Result isOverridable(final kotlin.reflect.jvm.internal.impl.descriptors.a superDescriptor, final kotlin.reflect.jvm.internal.impl.descriptors.a subDescriptor, final ClassDescriptor2 subClassDescriptor) {
        Intrinsics.checkNotNullParameter(superDescriptor, "superDescriptor");
        Intrinsics.checkNotNullParameter(subDescriptor, "subDescriptor");
        if (subDescriptor instanceof PropertyDescriptorView && superDescriptor instanceof PropertyDescriptorView) {
            final PropertyDescriptorView propertyDescriptorView = (PropertyDescriptorView)subDescriptor;
            // Differently named properties get no verdict here, so UNKNOWN leaves the decision
            // open.
            if (!Intrinsics.areEqual(propertyDescriptorView.getName(), ((PropertyDescriptorView)superDescriptor).getName())) {
                return ExternalOverridabilityCondition.Result.UNKNOWN;
            }
            // When hasNoGetter holds on both sides, the pair matches and the override is accepted.
            if (Formatters.hasNoGetter(propertyDescriptorView) && Formatters.hasNoGetter((PropertyDescriptorView)superDescriptor)) {
                return ExternalOverridabilityCondition.Result.OVERRIDABLE;
            }
            // Reached only if at most one side satisfies hasNoGetter; exactly one means a
            // mismatch.
            if (Formatters.hasNoGetter(propertyDescriptorView) || Formatters.hasNoGetter((PropertyDescriptorView)superDescriptor)) {
                return ExternalOverridabilityCondition.Result.INCOMPATIBLE;
            }
        }
        // This covers any pair that is not two property views, and same-named views where neither
        // side satisfies hasNoGetter.
        return ExternalOverridabilityCondition.Result.UNKNOWN;
    }
}
