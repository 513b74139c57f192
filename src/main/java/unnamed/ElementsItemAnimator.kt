package unnamed

import androidx.recyclerview.widget.RecyclerView

/** The discoverability list's item animator: its add and remove durations (the RecyclerView stand-in plays no item animation). */
abstract class ElementsItemAnimator : RecyclerView.ItemAnimator()

/** The item animator set while items come into the discoverability list (durations only). */
class EnterItemAnimator : ElementsItemAnimator()

/** The item animator set while items leave the discoverability list (durations only). */
class ExitItemAnimator : ElementsItemAnimator()
