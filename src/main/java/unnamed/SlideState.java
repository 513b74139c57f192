/*
 * Value type pairing a slide-offset function with the animation spec that drives it. Equality and
 * hashing combine both fields, and toString prints them in the Slide(...) form.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SlideState {
    public final TransitionSpec animationSpec;
    public final LambdaBase slideOffset;

    public SlideState(TransitionSpec transitionSpec, Function1 function1) {
        // Any Function1 passed in must be a LambdaBase, or construction throws ClassCastException.
        this.slideOffset = (LambdaBase) function1;
        this.animationSpec = transitionSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlideState)) {
            return false;
        }
        SlideState slideState = (SlideState) obj;
        if (this.slideOffset.equals(slideState.slideOffset) && this.animationSpec.equals(slideState.animationSpec)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination, so hash = 31 * offsetHash + specHash; for
        // example, hashes 2 and 5 give 67.
        int hashCode = this.slideOffset.hashCode() * 31;

        return this.animationSpec.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "Slide(slideOffset=" + this.slideOffset + ", animationSpec=" + this.animationSpec + ")";
    }
}
