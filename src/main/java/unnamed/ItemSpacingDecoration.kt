/*
 * Only the row's bottom offset is set, so every spacing gap falls below a row, including the last.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves the list's spacing below each of the adapter's rows.
 */
class ItemSpacingDecoration(context: Context?, private val adapter: ItemRendererAdapter) : RecyclerView.ItemDecoration() {

    /**
     * With no context the spacing is 0, so rows get no gap.
     */
    private val spacing = context?.resources?.getDimensionPixelSize(R.dimen.settings_item_spacing) ?: 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Views whose adapter position is -1, such as those being removed, get no spacing.
        if (parent.getChildAdapterPosition(view) in 0 until adapter.itemCount) {
            outRect.bottom = spacing
        }
    }
}
