// Stand-in for Jetpack Compose's enter and exit transitions (androidx.compose.animation): they
// describe how content comes and goes; the stand-in shows the target content at once.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset

/**
 * Only records its parts; nothing in these transitions is ever played.
 */
class EnterTransition internal constructor(internal val parts: List<Any>) {
    operator fun plus(enter: EnterTransition): EnterTransition = EnterTransition(parts + enter.parts)
}

class ExitTransition internal constructor(internal val parts: List<Any>) {
    operator fun plus(exit: ExitTransition): ExitTransition = ExitTransition(parts + exit.parts)
}

/**
 * Has no size transform or z-index, unlike Compose's ContentTransform.
 */
class ContentTransform internal constructor(val targetContentEnter: EnterTransition, val initialContentExit: ExitTransition)

infix fun EnterTransition.togetherWith(exit: ExitTransition): ContentTransform = ContentTransform(this, exit)

private class Fade(val spec: FiniteAnimationSpec<Float>)
private class SlideVertically(val spec: FiniteAnimationSpec<IntOffset>, val offsetY: (Int) -> Int)

fun fadeIn(animationSpec: FiniteAnimationSpec<Float>): EnterTransition = EnterTransition(listOf(Fade(animationSpec)))

fun fadeOut(animationSpec: FiniteAnimationSpec<Float>): ExitTransition = ExitTransition(listOf(Fade(animationSpec)))

fun slideInVertically(animationSpec: FiniteAnimationSpec<IntOffset>, initialOffsetY: (fullHeight: Int) -> Int): EnterTransition =
    EnterTransition(listOf(SlideVertically(animationSpec, initialOffsetY)))

fun slideOutVertically(animationSpec: FiniteAnimationSpec<IntOffset>, targetOffsetY: (fullHeight: Int) -> Int): ExitTransition =
    ExitTransition(listOf(SlideVertically(animationSpec, targetOffsetY)))
