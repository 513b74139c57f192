/*
 * Pairs an animation's final value with the reason it ended. Both are set once in the constructor,
 * and toString prints the reason before the end state.
 */
package unnamed;

import androidx.compose.animation.core.AnimationEndReason;

public final class AnimationResult<T, V extends AnimationVector> {
    public final AnimationValue<T, V> endState;
    public final AnimationEndReason endReason;

    public AnimationResult(AnimationValue<T, V> animationValue, AnimationEndReason animationEndReason) {
        this.endState = animationValue;
        this.endReason = animationEndReason;
    }

    @Override
    public final String toString() {
        return "AnimationResult(endReason=" + this.endReason + ", endState=" + this.endState + ")";
    }
}
