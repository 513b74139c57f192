/*
 * Checks the unseen notification count and, on success, stores it with a normalized timestamp; an
 * error leaves the stored badge unchanged.
 */
package unnamed

import kotlinx.coroutines.withContext
import unnamed.Outcome.ResultError
import unnamed.Outcome.ResultValue

internal suspend fun InboxWebBusinessLogic.checkUpdateForUnseenNotificationBadge() {
        val result = unseenNotificationBadgeChecker.check()
        when (result) {
            is ResultError -> {
            }
            is ResultValue -> withContext(mainDispatcher) {
                // Only the storage write switches to mainDispatcher; the check itself runs in the
                // caller's context.
                inboxWebStorage.setUnseenNotificationsBadge(
                    UnseenNotificationsBadge(
                        unseenNotificationCounter = result.data,
                        lastUpdated = timeProvider.normalizedTimeInMillis()
                    )
                )
            }
        }
    }
