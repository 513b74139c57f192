package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * The discoverability list's item animator for items coming in or going out: it keeps the
 * RecyclerView's default durations only, and the stand-in RecyclerView plays no animation.
 */
abstract class ElementsItemAnimator : RecyclerView.ItemAnimator()

/** The item animator set while items come into the discoverability list; it plays nothing itself. */
class EnterItemAnimator : ElementsItemAnimator()

/** The item animator set while items leave the discoverability list; it plays nothing itself. */
class ExitItemAnimator : ElementsItemAnimator()
