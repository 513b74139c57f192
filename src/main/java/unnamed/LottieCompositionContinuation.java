/*
 * Holds the suspended state of the lottieComposition coroutine. Its fields keep values across
 * suspension points, and invokeSuspend stores the result and re-enters the loader with this
 * object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@CoroutineDebugInfo(c = "com.airbnb.lottie.compose.RememberLottieCompositionKt", f = "rememberLottieComposition.kt", l = {150, 151, 152}, m = "lottieComposition")
public final class LottieCompositionContinuation extends ContinuationImpl {
    public Object L$0;
    public String L$1;
    public String L$2;
    public Object L$3;
    public int label;
    public Object result;

    public LottieCompositionContinuation(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit flags this call as a resumption, which the re-entered loader checks
        // on the label.
        label |= Integer.MIN_VALUE;
        return LottieCompositionLoader.lottieComposition(null, null, null, null, null, null, this);
    }
}
