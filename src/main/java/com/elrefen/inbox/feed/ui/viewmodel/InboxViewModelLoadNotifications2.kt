/*
 * Maps an inbox state to a view state through the view model's state mapper. It passes three
 * handlers: a row click, an image click, and a reload action.
 */
package com.elrefen.inbox.feed.ui.viewmodel

import com.elrefen.inbox.feed.domain.InboxState
import com.elrefen.inbox.feed.domain.NotificationStatus
import com.elrefen.inbox.feed.ui.view.model.InboxViewState
import java.util.Locale

internal class InboxViewModelLoadNotifications2(private val viewModel: InboxViewModel) : Function1<InboxState, InboxViewState> {

    override fun invoke(p1: InboxState): InboxViewState =
        viewModel.stateMapper.map(p1, {
            val repository = viewModel.repositoryHolder.repository()
            // Only notifications not yet CONSUMED get a mark-as-read job, so clicking an already
            // read row schedules nothing.
            if (it.status != NotificationStatus.CONSUMED) {
                repository.scheduleMarkAsReadJob(it.id)
            }
            viewModel.onNotificationClicked(it)
            val link = it.link
            // An empty or whitespace-only link opens nothing, but the click has already been
            // reported above.
            if (!link.isBlank()) {
                viewModel.feedDomain.deepLinkNavigator.open(link)
            }
        }, {
            // Prefer a video, then a gif, then whatever media comes first
            (it.media.firstOrNull { media -> media.mimeType.lowercase(Locale.getDefault()).startsWith("video/") }
                ?: it.media.firstOrNull { media -> media.mimeType.lowercase(Locale.getDefault()).startsWith("image/gif") }
                ?: it.media.firstOrNull())
                ?.let { media ->
                    val feedDomain = viewModel.feedDomain
                    feedDomain.openMedia(media.url, media.mimeType)
                }
            // Reported even when the notification has no media and nothing was opened.
            viewModel.onNotificationClicked(it)
        }, {
            // The flag and the Loading state are published before loadPage is called, so the view
            // shows progress while the page is requested from the stored nextCursor.
            viewModel.isLoading.set(true)
            viewModel.viewStateSubject.onNext(InboxViewState.Loading)

            val cursor = viewModel.nextCursor
            viewModel.repositoryProvider.repository().loadPage(0L, cursor, false)
        })

}
