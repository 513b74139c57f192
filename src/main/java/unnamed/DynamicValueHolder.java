/*
 * Wraps a BooleanState as a ComputedValue whose equality, hash code and string form all come from
 * that one state, so two holders of equal states compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicValueHolder<T> implements ComputedValue<T> {
    public final BooleanState<T> state;

    public DynamicValueHolder(BooleanState<T> booleanState) {
        this.state = booleanState;
    }

    @Override // unnamed.ComputedValue
    public final T resolve(Density2 density2) {
        // The density is ignored, and the state is read on every call, so later changes to it show
        // up in the result.
        return this.state.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicValueHolder)) {
            return false;
        }
        DynamicValueHolder dynamicValueHolder = (DynamicValueHolder) obj;
        if (!Intrinsics.areEqual(this.state, dynamicValueHolder.state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ')';
    }
}
