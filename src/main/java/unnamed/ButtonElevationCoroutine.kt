/*
 * Mirrors the hover, focus and press interactions of an interaction source that are still in
 * progress into a snapshot list, so composables reading the list recompose when it changes. Each
 * start event is added to the list, and each end event removes the start event it carries.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Suspends for as long as the flow is collected, so it runs until its coroutine is cancelled.
 * Interaction kinds not matched below are ignored.
 */
suspend fun ButtonElevationCoroutine(interactionSource: InteractionSource, interactions: SnapshotStateList<Interaction>) {
    // Tracks the interactions that are currently active
    interactionSource.interactions.collect { interaction ->
        when (interaction) {
            is HoverInteraction.Enter -> interactions.add(interaction)
            is HoverInteraction.Exit -> interactions.remove(interaction.enter)
            is FocusInteraction.Focus -> interactions.add(interaction)
            is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
            is PressInteraction.Press -> interactions.add(interaction)
            is PressInteraction.Release -> interactions.remove(interaction.press)
            is PressInteraction.Cancel -> interactions.remove(interaction.press)
        }
    }
}
