/*
 * Passes leftover nested scroll and fling to a scrollable delegate while enabled. While disabled
 * it takes none of it.
 */
package unnamed

import androidx.compose.ui.unit.Velocity

private class ScrollableNestedFlingConnection(
    private val flingDelegate: ScrollableFlingDelegate,
    private var enabled: Boolean
) : NestedFlingConnection {

    override fun onPostScroll(consumed: Long, source: Int, available: Long): Long =
        if (enabled && !flingDelegate.scrollableState.isScrolling()) {
            // The delta is converted and reversed on the way in and again on the way out. That way
            // the caller gets the consumed amount in its own direction.
            flingDelegate.floatToOffset(flingDelegate.reverseIfNeeded(flingDelegate.scrollableState.dispatchDelta(flingDelegate.reverseIfNeeded(flingDelegate.offsetToFloat(available)))))
        } else {
            0L
        }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        if (enabled) {
            // With fling disabled, all of the available velocity is returned.
            available - if (flingDelegate.isFlingDisabled) {
                Velocity.Zero
            } else {
                flingDelegate.fling(available)
            }
        } else {
            Velocity.Zero
        }
}
