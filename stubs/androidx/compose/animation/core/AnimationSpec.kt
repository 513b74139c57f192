// Stand-in for Jetpack Compose's animation specs (androidx.compose.animation.core): the timing of
// a transition. The stand-in does not animate, so specs are carried but not played.
package androidx.compose.animation.core

fun interface Easing {
    fun transform(fraction: Float): Float
}

/** A cubic Bézier easing from (0,0) to (1,1) through the control points (a,b) and (c,d). */
class CubicBezierEasing(private val a: Float, private val b: Float, private val c: Float, private val d: Float) : Easing {
    private fun bezier(p1: Float, p2: Float, t: Float): Float {
        val u = 1 - t
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t
    }

    override fun transform(fraction: Float): Float {
        if (fraction <= 0f) return 0f
        if (fraction >= 1f) return 1f
        // Finds t where x(t) = fraction by bisection, then gives y(t).
        var low = 0f
        var high = 1f
        var t = fraction
        repeat(32) {
            t = (low + high) / 2
            if (bezier(a, c, t) < fraction) low = t else high = t
        }
        return bezier(b, d, t)
    }
}

val LinearEasing: Easing = Easing { it }

interface FiniteAnimationSpec<T>

class TweenSpec<T>(
    val durationMillis: Int = 300,
    val delay: Int = 0,
    val easing: Easing = LinearEasing,
) : FiniteAnimationSpec<T>
