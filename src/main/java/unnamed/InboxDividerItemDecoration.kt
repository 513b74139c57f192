/*
 * Reserves space below some rows and paints a divider drawable into it. getItemOffsets and onDraw
 * both ask hasDividerBelow, so space is reserved exactly where a divider is drawn. The check reads
 * the adapter's current list, so a divider appears only between two notification items in a row.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrefen.inbox.feed.ui.viewmodel.InboxItem

/** Draws the divider between two notifications of the inbox feed. */
class InboxDividerItemDecoration(
    context: Context,
    private val adapter: InboxAdapter,
    @DrawableRes dividerRes: Int
) : RecyclerView.ItemDecoration() {

    /**
     * getDrawable returns null for a resource it cannot load, and the !! turns that into a failure
     * at construction.
     */
    private val divider = ContextCompat.getDrawable(context, dividerRes)!!

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasDividerBelow(parent.getChildAdapterPosition(view))) {
            // The gap is the drawable's intrinsic height, the same height onDraw paints, so the
            // divider fills it exactly.
            outRect.bottom = divider.intrinsicHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (hasDividerBelow(parent.getChildAdapterPosition(child))) {
                // For example, a 1080-wide list with 16 padding on each side and a 2-high divider
                // under a child ending at 300 gives bounds (16, 300, 1064, 302).
                divider.setBounds(parent.paddingLeft, child.bottom, parent.width - parent.paddingRight, child.bottom + divider.intrinsicHeight)
                divider.draw(c)
            }
        }
    }

    private fun hasDividerBelow(position: Int): Boolean {
        val items = adapter.currentList
        // A view that is being removed has position -1, and the last item has no next item, so
        // both return false before any indexing; with 3 items only positions 0 and 1 can qualify.
        return position >= 0 && position < items.size - 1 &&
            items[position] is InboxItem.NotificationViewModel && items[position + 1] is InboxItem.NotificationViewModel
    }
}
