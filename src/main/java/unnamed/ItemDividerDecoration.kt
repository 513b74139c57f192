/*
 * Lines are drawn in onDraw, before the rows, as a rectangle one pixel high from each row's left
 * to its right edge, starting at its bottom.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a divider line under each of the adapter's rows but the last.
 */
class ItemDividerDecoration(context: Context?, private val adapter: ItemRendererAdapter) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        // With no context the colour is 0, fully transparent, so no divider shows.
        color = context?.let { ColorResolver.resolve(it, ColorResources.colorBorderLow) } ?: 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // With 4 items, positions 0 to 2 get a line and 3 does not; an empty adapter gives -1,
            // so no row gets one.
            if (parent.getChildAdapterPosition(child) < adapter.itemCount - 1) {
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), child.bottom + 1f, paint)
            }
        }
    }
}
