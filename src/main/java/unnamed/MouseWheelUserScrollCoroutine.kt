/*
 * Scrolls with the block at user-input priority on this controller.
 */
package unnamed

import androidx.compose.foundation.MutatePriority

internal suspend fun ScrollController.userScroll(block: suspend ScrollControllerScope.() -> Unit) {
	scroll(MutatePriority.UserInput, block)
}
