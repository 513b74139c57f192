/*
 * Gives every item of the list the same gap above and below.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces the discoverability list's items apart. */
class ElementsItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * 8 dp converted to pixels and truncated: a density of 2.75 gives 22.
     */
    private val space = (8 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Both edges get the space, so adjacent items end up twice that far apart.
        outRect.set(0, space, 0, space)
    }
}
