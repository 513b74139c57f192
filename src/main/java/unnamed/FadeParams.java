/*
 * Describes a fade to a fixed alpha of zero that holds only the animation spec used to reach it.
 * Equality, hash and text follow a data-class layout with the alpha as a constant first component.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FadeParams {

    public final AnimSpec<Float> animationSpec;

    public FadeParams(AnimSpec animationSpec) {
        this.animationSpec = animationSpec;
    }

    // The faded alpha is always 0.
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FadeParams)) {
            return false;
        }
        FadeParams fadeParams = (FadeParams) obj;
        // The alpha comparison always succeeds, so two instances are equal exactly when their
        // specs are equal.
        return Float.compare(0.0f, 0.0f) == 0 && Intrinsics.areEqual(this.animationSpec, fadeParams.animationSpec);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null spec; the result is the spec's hash plus 31 times the hash of 0.0f.
        return this.animationSpec.hashCode() + (Float.hashCode(0.0f) * 31);
    }

    @Override
    public final String toString() {
        return "Fade(alpha=0.0, animationSpec=" + this.animationSpec + ')';
    }
}
