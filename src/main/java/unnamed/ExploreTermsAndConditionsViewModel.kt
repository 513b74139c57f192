package unnamed

import com.elrefen.explore.content.repository.CardData
import com.elrefen.explore.content.usecase.action.OpenExploreUrlActionFactory
import com.elrefen.messenger.ui.component.view.actions.ActionCommand

/**
 * The explore terms and conditions screen: their title and summary, and the action that opens the
 * full terms.
 */
class ExploreTermsAndConditionsViewModel(
    val title: String,
    val summary: String,
    val openUrlAction: ActionCommand,
    val tracker: AnalyticsTracker3,
    val cardData: CardData?
) {
    class Provider(
        val openExploreUrlActionFactory: OpenExploreUrlActionFactory,
        val tracker: AnalyticsTracker3
    )

    fun onOpenTermsClicked() {
        openUrlAction.execute()
    }
}
