package unnamed

import androidx.recyclerview.widget.RecyclerView

/** Asks for more items once the list is scrolled to its end. */
class EndlessScrollListener(private val onEndReached: () -> Unit) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
            onEndReached()
        }
    }
}
