package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for more items once the list is scrolled to its end, or is laid out with nothing more to
 * scroll to (a page too short to fill it).
 */
class EndlessScrollListener(private val onEndReached: () -> Unit) : RecyclerView.OnScrollListener(), View.OnLayoutChangeListener {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
            onEndReached()
        }
    }

    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        if (!view.canScrollVertically(1)) {
            onEndReached()
        }
    }
}
