package unnamed

import androidx.recyclerview.widget.RecyclerView

/** After each scroll, tells whether what it watches has come fully into view. */
class VisibilityScrollListener(
    private val isVisible: () -> Boolean,
    private val onVisible: () -> Unit
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (isVisible()) {
            onVisible()
        }
    }
}
