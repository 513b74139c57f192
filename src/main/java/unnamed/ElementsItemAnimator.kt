package unnamed

import androidx.recyclerview.widget.RecyclerView

/** The animator of the discoverability list's items coming in or going out, over its durations. */
abstract class ElementsItemAnimator : RecyclerView.ItemAnimator()

/** Animates the items that come into the discoverability list. */
class EnterItemAnimator : ElementsItemAnimator()

/** Animates the items that leave the discoverability list. */
class ExitItemAnimator : ElementsItemAnimator()
