// Stand-in for Lottie Compose's LottieAnimation (not served): shows the composition in a
// LottieAnimationView, at the progress given, or playing once by itself when none is given.
package com.airbnb.lottie.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ViewEmitter
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition

@Composable
fun LottieAnimation(
    composition: LottieComposition?,
    progress: (() -> Float)? = null,
    modifier: Modifier = Modifier,
) {
    val view = LottieAnimationView(ViewEmitter.context)
    if (composition != null) {
        view.setComposition(composition)
        if (progress != null) view.progress = progress() else view.playAnimation()
    }
    ViewEmitter.leaf(modifier, view)
}
