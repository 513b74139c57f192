/*
 * Describes a repeating animation built from an inner spec, a repeat mode and an initial start
 * offset. create resolves the inner spec through query and wraps the result in a
 * RepeatingAnimationSpec. equals and hashCode both use all three fields, so two specs with the
 * same configuration compare and hash equal.
 */
package unnamed;

import androidx.compose.animation.core.RepeatMode;
import kotlin.jvm.internal.Intrinsics;

public final class RepeatableSpec<T> implements ValueSource<T> {
    public final long initialStartOffset;
    public final RepeatMode repeatMode;
    public final FlowQueryable<T> spec;

    public RepeatableSpec(FlowQueryable<T> spec, RepeatMode repeatMode, long initialStartOffset) {
        this.spec = spec;
        this.repeatMode = repeatMode;
        this.initialStartOffset = initialStartOffset;
    }

    @Override
    public final <V extends AnimationState> BlendStrategy<V> create(CallbackHolder callbackHolder) {
        return new RepeatingAnimationSpec<>(spec.query(callbackHolder), repeatMode, initialStartOffset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RepeatableSpec)) {
            return false;
        }
        RepeatableSpec repeatableSpec = (RepeatableSpec) obj;
        // spec is compared with Intrinsics.areEqual, while repeatMode and the offset use identity
        // and numeric comparison.
        if (!Intrinsics.areEqual(repeatableSpec.spec, spec) || repeatableSpec.repeatMode != repeatMode || repeatableSpec.initialStartOffset != initialStartOffset) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((spec hash × 31) + repeatMode hash) × 31 + Long.hashCode(offset), so changing
        // any field usually changes the hash.
        return Long.hashCode(initialStartOffset) + ((repeatMode.hashCode() + (spec.hashCode() * 31)) * 31);
    }
}
