package unnamed

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieTask

/**
 * Cache of the Lottie animations loaded at startup, by raw resource id, so a screen can show one
 * without parsing it first.
 */
class LottieAnimationsLoader {
    val animations: MutableMap<Int, LottieTask<LottieComposition>> = HashMap()
}
