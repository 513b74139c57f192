// Stand-in for Lottie Compose's LottieCompositionSpec (not served): where an animation file is read from.
package com.airbnb.lottie.compose

sealed interface LottieCompositionSpec {
    data class RawRes(val resId: Int) : LottieCompositionSpec
}
