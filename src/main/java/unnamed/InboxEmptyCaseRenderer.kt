package unnamed

import com.lordalin.mistica.emptystate.screen.EmptyStateScreenView
import com.elrefen.inbox.feed.ui.view.model.InboxViewState

/** Fills the inbox feed's empty case; its title comes with the layout. */
class InboxEmptyCaseRenderer {
    fun render(state: InboxViewState.EmptyState, view: EmptyStateScreenView) {
        view.setSubtitle(state.description)
    }
}
