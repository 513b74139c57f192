/*
 * Fills an InboxFragment's members from the application component when accept is called. The base
 * fragment's fields go through BaseFragmentInjector. The view model factory gets a repository over
 * the API client, plus helpers built on the application. Each accept makes a new adapter,
 * empty-case renderer and factory, while the retry renderer is a single shared object.
 */
package unnamed

import com.elrefen.commons.ui.BaseFragmentInjector
import com.elrefen.inbox.feed.data.InboxNotificationsRepository
import com.elrefen.inbox.feed.ui.view.InboxFragment
import com.elrefen.inbox.feed.ui.view.renderer.InboxRetryCaseRenderer
import com.elrefen.inbox.feed.ui.viewmodel.InboxViewModel

/** Fills the inbox feed's members: its view model's provider on the backend's API, its renderers and adapter. */
class InboxFragmentInjector(private val parent: AppComponent) : InjectionComponent<InboxFragment> {
    override fun accept(fragment: InboxFragment) {
        BaseFragmentInjector.setScreenTransitionController(fragment, parent.screenTracker())
        BaseFragmentInjector.setHandlerFactory(fragment, HandlerFactory())
        BaseFragmentInjector.setActionBarProvider(fragment, ScreenStateResolver())
        // The API client is fetched from its provider at injection time, not when the injector is
        // built.
        fragment.viewModelProvider = InboxViewModel.Factory(
            InboxNotificationsRepository(parent.apiClientProvider.get()),
            ResourceProvider(parent.applicationModule.application),
            LinkOpenerImpl(parent.applicationModule.application)
        )
        fragment.isInboxExpandedHeaderEnabled = IsInboxExpandedHeaderEnabled()
        fragment.inboxEmptyCaseRenderer = InboxEmptyCaseRenderer()
        fragment.inboxRetryCaseRenderer = InboxRetryCaseRenderer
        fragment.inboxAdapter = InboxAdapter()
    }
}
