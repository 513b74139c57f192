/*
 * Checks a progress view built with 4, given setNProgress(2) and a label with no image. After an
 * exact 200 by 200 px measure and layout, the label text must show inside a visible
 * CircleImageText, and getProgressViews must return two views.
 */
package com.callarix.android.mimovistar.es.presentation.customviews

import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import com.callarix.android.mimovistar.es.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageProgressViewTest {

    @Test
    fun withoutAnImageShowsItsLabelInsideItsRings() {
        val view = ImageProgressView(RuntimeEnvironment.getApplication(), 4)
        view.setNProgress(2)
        view.setLabel(R.drawable.ring_background, "Datos", R.color.lightGrey)
        // Exact 200 px specs for both sides give the view a fixed size, and layout places its
        // children before they are read.
        view.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY))
        view.layout(0, 0, 200, 200)

        val label = view.findViewById<TextView>(R.id.tv_circle_image_view_text)!!
        assertEquals("Datos", label.text.toString())
        // The label's grandparent is cast to CircleImageText, so the cast fails if the label moves
        // to another depth in the layout.
        assertEquals(View.VISIBLE, (label.parent.parent as CircleImageText).visibility)
        assertEquals(2, view.getProgressViews().size)
    }
}
