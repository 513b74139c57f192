/*
 * Singleton predicate for filtering callable members. It casts the descriptor and returns true
 * only when ErrorReporter2 accepts it as a candidate and DescriptorLookup finds a match with a
 * DescriptorMatcher built from the same descriptor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class OverridableMemberFilter implements Function1 {
    public static final OverridableMemberFilter INSTANCE = new OverridableMemberFilter();

    @Override
    public final Object invoke(Object obj) {
        CallableMemberDescriptor it = (CallableMemberDescriptor)obj;
        // A null argument throws here, before the cast.
        Intrinsics.checkNotNullParameter(it, "it");
        int i = kotlin.reflect.jvm.internal.impl.load.java.a.l;
        kotlin.reflect.jvm.internal.impl.descriptors.g function = (kotlin.reflect.jvm.internal.impl.descriptors.g)it;
        return ErrorReporter2.isCandidate(function) && DescriptorLookup.findMatching(function, new DescriptorMatcher(function)) != null;
    }
}
