// Stand-in for Lottie Compose's rememberLottieComposition (not served): loads the composition the
// spec names once per call site and spec, and holds it as state (null until it is loaded).
package com.airbnb.lottie.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory

interface LottieCompositionResult : State<LottieComposition?>

private class LoadedComposition : LottieCompositionResult {
    val state = mutableStateOf<LottieComposition?>(null)
    override val value: LottieComposition? get() = state.value
}

@Composable
fun rememberLottieComposition(spec: LottieCompositionSpec): LottieCompositionResult {
    val context = LocalContext.current
    return remember(spec) {
        LoadedComposition().also { result ->
            when (spec) {
                is LottieCompositionSpec.RawRes ->
                    LottieCompositionFactory.fromRawRes(
                        context, spec.resId, LottieCompositionFactory.rawResCacheKey(context, spec.resId),
                    )
                        .addListener { result.state.value = it }
            }
        }
    }
}
