/*
 * Restarts a Lottie animation when playback is switched on, then runs it with the caller's
 * options. The first block fires only on the transition where shouldAnimate and isPlaying are true
 * but shouldAnimateState still holds false. It moves the animatable to a start point, and writing
 * shouldAnimateState afterwards keeps that restart from repeating on later calls.
 */
package unnamed

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieCancellationBehavior

internal suspend fun animateLottieCompositionCoroutine(
    shouldAnimate: Boolean,
    isPlaying: Boolean,
    animatable: LottieAnimatable,
    composition: LottieComposition?,
    iterations: Int,
    reverseOnRepeat: Boolean,
    speed: Float,
    dynamicProperties: DynamicProperties?,
    cancellationBehavior: LottieCancellationBehavior,
    shouldAnimateState: MutableState<Boolean>
) {
    if (shouldAnimate && !shouldAnimateState.value && isPlaying) {
        val comp = animatable.composition
        val range = animatable.clipSpec
        val animSpeed = animatable.speed
        // Restart from the end of the range when playing backwards, otherwise from its start.
        val finalProgress = if (animSpeed < 0 && comp === null) {
            1f
        } else {
            if (comp === null) 0f else if (animSpeed < 0) {
                range?.let { cl ->
                    cl.maxProgress()
                } ?: 1f
            } else {
                range?.let { cl ->
                    cl.minProgress()
                } ?: 0.0f
            }
        }
        // Force is set only when the chosen start differs from the current progress; for example,
        // progress 0.4 with a forward range starting at 0.2 forces the jump.
        animatable.animate(
            composition = animatable.composition,
            initialProgress = finalProgress,
            force = finalProgress != animatable.progress
        )
    }
    shouldAnimateState.value = shouldAnimate
    if (shouldAnimate) {
        // Progress is read after any restart above, so the options run resumes from that point and
        // keeps the current iteration.
        val initialProgress = animatable.progress
        animatable.animateWithOptions(
            composition = composition,
            iteration = animatable.iteration,
            iterations = iterations,
            reverseOnRepeat = reverseOnRepeat,
            speed = speed,
            dynamicProperties = dynamicProperties,
            initialProgress = initialProgress,
            cancellationBehavior = cancellationBehavior,
        )
    }
}
