/*
 * Turns a loaded inbox state into the list-based view state the UI shows. Each notification
 * becomes a row view model wired to the two callbacks, and the state flags decide whether a banner
 * and a no-favorites item are added around those rows.
 */
package com.elrefen.inbox.feed.ui.view.model

import com.elrefen.inbox.feed.ui.viewmodel.InboxItem
import java.util.Locale
import unnamed.BannerFactory
import unnamed.InboxNotification
import unnamed.InboxState
import unnamed.InboxViewState

class ContentLoadedViewStateFactory(private val bannerFactory: BannerFactory) {

    fun createFrom(
        state: InboxState.ContentLoaded,
        onFirstAction: (notification: InboxNotification) -> Unit,
        onSecondAction: (notification: InboxNotification) -> Unit
    ): InboxViewState.ContentLoaded {
        // Rows keep the order of state.notifications; the mutable list lets the optional items be
        // added afterwards.
        val notifications = state.notifications.map { notification ->
            InboxItem.NotificationViewModel(
                id = notification.id,
                title = notification.title,
                description = notification.description,
                // first attachment that is an image but not a GIF
                imageUrl = notification.attachments
                    .find {
                        // The MIME type is lowercased, so "IMAGE/PNG" matches, while "image/gif"
                        // is skipped; with no match, imageUrl is null.
                        it.mimeType.toLowerCase(Locale.getDefault())
                            .startsWith("image/") && it.mimeType.toLowerCase(
                            Locale.getDefault()
                        ) != "image/gif"
                    }?.url,
                link = notification.link,
                timestamp = notification.timestamp,
                status = notification.status

            ).apply {
                // Both handlers capture the source notification, so callers get the domain object
                // rather than the row.
                onRowClick = { onFirstAction(notification) }
                onImageClick = { onSecondAction(notification) }
            }
        }.toMutableList<InboxItem>()
        if(state.showBanner){
            // Index 0 puts the banner above every row, even when there are no notifications.
            notifications.add(0, bannerFactory.create())
        }
        if (state.showNoFavoritesSelected) {
            // This is added at the end, after the rows and any banner.
            notifications.add(InboxItem.NoFavoritesSelected)
        }

        return InboxViewState.ContentLoaded(
            notifications = notifications,
            primaryAction = state.primaryAction,
            isMarkAllAsReadVisible = state.isMarkAllAsReadVisible,
            isFavoritesOnly = state.isFavoritesOnly,
            showNoFavoritesSelected = state.showNoFavoritesSelected,
            isError = state.isError
        )
    }
}
