package unnamed

import androidx.recyclerview.widget.RecyclerView

/** Hands each scroll event to all of its listeners, so the list holds one. */
class CompositeScrollListener(private vararg val listeners: RecyclerView.OnScrollListener) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        listeners.forEach { it.onScrollStateChanged(recyclerView, newState) }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        listeners.forEach { it.onScrolled(recyclerView, dx, dy) }
    }
}
