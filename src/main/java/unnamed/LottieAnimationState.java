/*
 * Describes a Lottie animation's playback state, read through getters for composition, progress,
 * iterations, speed and clip, and started through two methods shaped as Kotlin suspend functions
 * that take a Continuation last.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieCancellationBehavior;

public interface LottieAnimationState extends StateBase {
   LottieComposition getComposition();

   float getProgress();

   int getIterations();

   float getSpeed();

   LottieClipSpec getClipSpec();

   /**
    * Returns Object because, as a Kotlin suspend function, it may return the suspension marker
    * instead of a result.
    */
   Object animateWithOptions(LottieComposition composition, int iteration, int iterations, boolean reverseOnRepeat, float speed, LottieClipSpec clipSpec, float initialProgress, LottieCancellationBehavior cancellationBehavior, Continuation completion);

   Object animate(LottieComposition composition, float initialProgress, boolean ensureUntilTheFrame, Continuation completion);
}
