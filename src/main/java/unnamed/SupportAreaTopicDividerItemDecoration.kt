/*
 * Paints a one-pixel line in the divider colour along the bottom edge of each visible row, except
 * the row at the adapter's last position.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a divider line under each topic of a support area list but the last.
 */
class SupportAreaTopicDividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = context.getColor(R.color.support_area_topic_divider) }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With no adapter the count is 0, so the limit count - 1 is -1 and no row gets a line.
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // A child that RecyclerView.NO_POSITION (-1) is reported for still passes this test
            // and gets a line.
            if (parent.getChildAdapterPosition(child) < count - 1) {
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), child.bottom + 1f, paint)
            }
        }
    }
}
