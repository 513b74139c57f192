/*
 * Frame callback for a fling. It scrolls by the position change since the last frame, stores the
 * new position and velocity in shared holders, and stops the animation when the scroll consumed
 * noticeably less than it was given.
 */
package unnamed

import kotlin.math.abs

class FlingScrollCallback(private val previous: FloatValue, private val stepCallback: FlingStepCallback, private val velocityHolder: FloatValue, flingBehavior: FlingBehavior) : (
    flingAnimationScope: FlingAnimationScope
) -> Unit {
    override operator fun invoke(flingAnimationScope: FlingAnimationScope) = with(flingAnimationScope) {
        val deltaInFrame = (valueState.value as Number).toFloat() - previous.value
        val consumed = stepCallback.scrollBy(deltaInFrame)

        previous.value = (valueState.value as Number).toFloat()
        velocityHolder.value = (typeConverter.convertFromVector(velocityVector) as Number).toFloat()
        // A gap over 0.5 stops the run. For example, a delta of 10 with 9 consumed stops it, but
        // 9.6 consumed does not.
        if (abs(deltaInFrame - consumed) > 0.5f) {
            runningState.value = false
            (onCancel as Function0<*>).invoke()
        }
    }
}
