/*
 * Checks how the animation view sizes itself from its width and height density attributes, set
 * here to 1.0 and 2.0. With an exact width and a loose height bound, it derives its height from
 * the width. With an exact height from its parent, it keeps that height.
 */
package com.callarix.android.mimovistar.es.presentation.customviews

import android.view.View.MeasureSpec
import com.callarix.android.mimovistar.es.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MovistarLottieAnimationViewTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds a fresh view for each test from the same attribute values, so one test's measure
     * result never reaches the other.
     */
    private fun view() = MovistarLottieAnimationView(context, Robolectric.buildAttributeSet()
        .addAttribute(R.attr.mlavWidthDensity, "1.0")
        .addAttribute(R.attr.mlavHeightDensity, "2.0")
        .build())

    @Test
    fun takesItsHeightFromTheWidthAndTheRatioOfItsAttributes() {
        val view = view()
        view.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(1000, MeasureSpec.AT_MOST))

        // Width 300 times 1.0 divided by 2.0 gives the expected 150, which lies well inside the
        // 1000 px AT_MOST bound.
        assertEquals(150, view.measuredHeight)
    }

    @Test
    fun keepsAnExactHeightFromItsParent() {
        val view = view()
        view.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(40, MeasureSpec.EXACTLY))

        // An EXACTLY height of 40 overrides the 150 that the ratio would give.
        assertEquals(40, view.measuredHeight)
    }
}
