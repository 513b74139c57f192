// Stand-in for Lottie Compose's LottieConstants (not served): the iteration count that never ends.
package com.airbnb.lottie.compose

object LottieConstants {
    const val IterateForever: Int = Int.MAX_VALUE
}
