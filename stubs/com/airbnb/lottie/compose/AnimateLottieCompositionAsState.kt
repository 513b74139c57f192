// Stand-in for Lottie Compose's animateLottieCompositionAsState (not served): while playing, the
// progress runs from 0 to 1 over the composition's duration, once per iteration, as state updated
// every 100 ms; after the last iteration it stays at 1.
package com.airbnb.lottie.compose

import android.os.SystemClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.airbnb.lottie.LottieComposition
import kotlinx.coroutines.delay

interface LottieAnimationState : State<Float>

private class AnimatedProgress : LottieAnimationState {
    val state = mutableStateOf(0f)
    override val value: Float get() = state.value
}

@Composable
fun animateLottieCompositionAsState(
    composition: LottieComposition?,
    isPlaying: Boolean = true,
    iterations: Int = 1,
): LottieAnimationState {
    val progress = remember { AnimatedProgress() }
    LaunchedEffect(composition, isPlaying) {
        if (composition == null || !isPlaying) return@LaunchedEffect
        val duration = composition.duration.toLong().coerceAtLeast(1L)
        var iteration = 0
        while (iteration < iterations) {
            val start = SystemClock.uptimeMillis()
            while (true) {
                val fraction = (SystemClock.uptimeMillis() - start).toFloat() / duration
                if (fraction >= 1f) break
                progress.state.value = fraction
                delay(FRAME_MS)
            }
            iteration++
            progress.state.value = if (iteration < iterations) 0f else 1f
        }
    }
    return progress
}

private const val FRAME_MS = 100L
