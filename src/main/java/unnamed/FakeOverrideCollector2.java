/*
 * Handles descriptors through three entry points. setDescriptor hands the descriptor to
 * OverridingUtil.r with a callback that forwards each descriptor it receives to handler.report,
 * then adds it to the shared collectedMembers set. copyOverride only checks its second argument.
 * addOverriddenDescriptors passes the collection to t0 unless onlyFakeOverrides is set and the
 * descriptor's kind is not FAKE_OVERRIDE. Every null that these methods check ends in
 * reportArgumentError.
 */
package unnamed;

import kotlin.Unit;
import java.util.Collection;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

public final class FakeOverrideCollector2 extends AbstractEncoderDecoder {
    public final LinkedHashSet collectedMembers;
    public final boolean onlyFakeOverrides;
    public final DescriptorReporter handler;

    public FakeOverrideCollector2(DescriptorReporter handler, LinkedHashSet linkedHashSet, boolean z) {
        super();
        this.handler = handler;
        this.collectedMembers = linkedHashSet;
        this.onlyFakeOverrides = z;
    }

    /**
     * Always throws IllegalArgumentException. i picks the parameter and method names in the
     * message, and 0 or any unlisted value falls to fakeOverride and addFakeOverride. Example: i =
     * 3 names parameter 'member' of setOverriddenDescriptors.
     */
    public static void reportArgumentError(int i) {
        Object[] objArr = new Object[3];
        switch (i) {
            case 1:
                objArr[0] = "fromSuper";
                break;
            case 2:
                objArr[0] = "fromCurrent";
                break;
            case 3:
                objArr[0] = "member";
                break;
            case 4:
                objArr[0] = "overridden";
                break;
            default:
                objArr[0] = "fakeOverride";
                break;
        }
        objArr[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1";
        switch (i) {
            case 1:
            case 2:
                objArr[2] = "conflict";
                break;
            case 3:
            case 4:
                objArr[2] = "setOverriddenDescriptors";
                break;
            default:
                objArr[2] = "addFakeOverride";
                break;
        }
        String str = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);
        throw new IllegalArgumentException(str);
    }

    @Override
    public final void setDescriptor(CallableMemberDescriptor callableMemberDescriptor) {
        if (callableMemberDescriptor == null) {
            // reportArgumentError(0) always throws, so a null descriptor never reaches r or the
            // set.
            reportArgumentError(0);
            throw null;
        }
        OverridingUtil.r(callableMemberDescriptor, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                CallableMemberDescriptor callableMemberDescriptor = (CallableMemberDescriptor) obj;
                if (callableMemberDescriptor == null) {
                    throw new IllegalArgumentException("Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1$1.invoke must not be null");
                }
                FakeOverrideCollector2.this.handler.report(callableMemberDescriptor);
                return Unit.INSTANCE;
            }
        });
        // The add runs after r returns, whether or not the callback was called. The LinkedHashSet
        // ignores a duplicate and keeps first-insertion order.
        this.collectedMembers.add(callableMemberDescriptor);
    }

    @Override
    public final void copyOverride(CallableMemberDescriptor callableMemberDescriptor, CallableMemberDescriptor callableMemberDescriptor2) {
        // Only the second argument is checked, with index 2. The first may be null, and neither is
        // used further.
        if (callableMemberDescriptor2 == null) {
            reportArgumentError(2);
            throw null;
        }
    }

    @Override
    public final void addOverriddenDescriptors(CallableMemberDescriptor callableMemberDescriptor, Collection<? extends CallableMemberDescriptor> collection) {
        if (callableMemberDescriptor == null) {
            reportArgumentError(3);
            throw null;
        }
        // With onlyFakeOverrides false, every non-null descriptor gets the collection. With it
        // true, only descriptors whose kind from g() is FAKE_OVERRIDE do, and the rest are left
        // untouched.
        if (this.onlyFakeOverrides && callableMemberDescriptor.g() != CallableMemberDescriptor.Kind.FAKE_OVERRIDE) {
            return;
        }
        callableMemberDescriptor.t0(collection);
    }
}
