/*
 * Runs a decay fling from an initial velocity and returns the velocity left when it ends.
 * FlingScrollCallback passes each frame's position change to the scroll step and writes the
 * current velocity into the shared result holder. If the run is cancelled, the holder is set from
 * the animation state instead.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs

class FlingPerformCoroutine(
    private val initialVelocity: Float,
    private val flingBehavior: FlingBehavior,
    private val scrollUpdate: FlingStepCallback
) {
    suspend fun performFling(): Float {
        // A velocity whose magnitude is 1 or less is returned unchanged without animating. For
        // example, -0.8 returns -0.8.
        if (abs(initialVelocity) > 1f) {
            val result = FloatValue()
            result.value = initialVelocity
            // This holder is shared with the frame callback, which keeps the last applied position
            // in it between frames.
            val previous = FloatValue()
            val animationState = animationStateOf(28, initialVelocity)
            try {
                val flingDecay = flingBehavior.flingDecay as DecaySpec
                val onFrame = FlingScrollCallback(previous, scrollUpdate, result, flingBehavior)
                runAnimation(
                    animationState,
                    DecayAnimationSetup(
                        flingDecay,
                        VectorConverters.floatConverter,
                        animationState.valueState.value,
                        animationState.velocityVector
                    ),
                    Long.MIN_VALUE,
                    onFrame
                )
            } catch (exception: CancellationException) {
                // Keep the velocity the animation had when it was cancelled
                result.value = (animationState.typeConverter.convertFromVector(animationState.velocityVector) as Number).toFloat()
            }
            // After a normal end, this is the velocity from the last frame the callback saw.
            return result.value
        } else {
            return initialVelocity
        }
    }
}
