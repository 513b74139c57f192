package unnamed

import com.elrefen.explore.content.repository.CardData
import com.elrefen.explore.content.usecase.action.OpenExploreUrlActionFactory
import com.elrefen.messenger.ui.component.view.actions.ActionCommand

/**
 * Opens an explore url with the link opener from the screen of the factory's dependencies, then
 * tells the caller the action is done.
 */
class OpenExploreUrlAction(
    private val factory: OpenExploreUrlActionFactory,
    private val url: String,
    private val exploreCard: CardData?,
    private val onActionCompleted: () -> Unit
) : ActionCommand {
    override fun execute() {
        LinkOpenerImpl(factory.dependencies.activity).open(factory.urlBuilder.build(url).toString())
        onActionCompleted()
    }
}
