/*
 * A modifier node that reads the consumed UiState from a StateScope each time it is applied, and
 * calls onChange only when that state differs from the one it saw last, which is kept in
 * lastValue.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeDetector implements ModifierNode {
    public UiState lastValue;
    public final Function1<UiState, CallbackResult> onChange;

    public ChangeDetector(Function1<? super UiState, CallbackResult> onChange) {
        this.onChange = (Function1<UiState, CallbackResult>) onChange;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ChangeDetector) && ((ChangeDetector) obj).onChange == this.onChange) {
            return true;
        }
        return false;
    }

    @Override
    public final void applyTo(StateScope stateScope) {
        // lastValue starts null, so a non-null state on the first apply fires the callback, while
        // a null state on the first apply does not.
        UiState uiState = stateScope.read(ModifierLocals.consumedState);
        if (!Intrinsics.areEqual(uiState, this.lastValue)) {
            this.lastValue = uiState;
            this.onChange.invoke(uiState);
        }
    }

    @Override
    public final int hashCode() {
        return this.onChange.hashCode();
    }
}
