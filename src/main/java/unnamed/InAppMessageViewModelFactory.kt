package unnamed

import com.elrefen.inappmessages.view.InAppMessageActivity
import com.elrefen.inappmessages.viewmodel.InAppMessageViewModel

/**
 * Builds the in-app message screen's view model over the app graph: the repository that holds the
 * messages, the screen's navigator, the pending task completion, the push-open tracker and the
 * screen tracker.
 */
class InAppMessageViewModelFactory(private val app: AppComponent) {

    fun create(activity: InAppMessageActivity): InAppMessageViewModel {
        val repository = app.inAppMessagesRepositoryProvider.get()
        return InAppMessageViewModel(
            ApiProvider(app.keyValueStorageProvider.get(), repository, null, null),
            InAppNavigator(activity),
            app.markPendingTaskAsCompleted(),
            app.resourceProvider(),
            InAppMessageStore(repository),
            ExecutorProvider(app.trackMvnoCommOpenedAction()),
            ScreenAnalyticsTracker(app.analyticsTrackerProvider.get())
        )
    }
}
