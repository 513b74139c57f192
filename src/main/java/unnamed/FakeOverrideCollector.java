/*
 * Collects fake-override descriptors into a list owned by the caller and fails on conflicts.
 * setDescriptor passes each descriptor to OverridingUtil.r with a null second argument and then
 * appends it to the shared list. copyOverride throws instead of resolving a clash.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

public final class FakeOverrideCollector extends AbstractEncoderDecoder {

    /**
     * The list is supplied by the caller, so the caller sees every addition directly; nothing
     * removes duplicates, so a descriptor reported twice is listed twice.
     */
    public final ArrayList<ScopeMember> collected;

    public final ScopeOwner descriptorOwner;

    public FakeOverrideCollector(ArrayList<ScopeMember> collected, ScopeOwner descriptorOwner) {
        this.collected = collected;
        this.descriptorOwner = descriptorOwner;
    }

    @Override
    public final void setDescriptor(CallableMemberDescriptor fakeOverride) {
        Intrinsics.checkNotNullParameter(fakeOverride, "fakeOverride");
        OverridingUtil.r(fakeOverride, null);
        this.collected.add(fakeOverride);
    }

    @Override
    public final void copyOverride(CallableMemberDescriptor member, CallableMemberDescriptor fromCurrent) {
        Intrinsics.checkNotNullParameter(fromCurrent, "fromCurrent");
        // The message names the owner's class descriptor and both members, for example "Conflict
        // in scope of C: f vs f". member itself is not null-checked.
        throw new IllegalStateException(("Conflict in scope of " + this.descriptorOwner.classDescriptor + ": " + member + " vs " + fromCurrent).toString());
    }
}
