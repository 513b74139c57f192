package unnamed

import androidx.recyclerview.widget.RecyclerView

/** Rows change in place, without the item animator's change animation. */
fun RecyclerView.fixItemAnimator() {
    itemAnimator = null
}
