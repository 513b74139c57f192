/*
 * Keeps inbox notifications consistent across three stores: the ORMLite table, counters in
 * preferences, and an in-memory cache. Each mark operation updates the preferences, the table and
 * the cache, then builds an `InboxState` from `inboxCache.getAll()`. Cache writes happen inside
 * `synchronized(inboxCache.cache)`, so a read-then-update of entries is not interleaved with other
 * holders of that lock. `markAllNotificationsAsSeen` also sends the change to the server and
 * registers or removes `connectionObserver` with the connection monitor, depending on which
 * callback fires.
 */
package com.elrefen.inbox.feed.data

import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.subscribe
import com.elrefen.inbox.feed.data.api.InboxApiClient
import com.elrefen.inbox.feed.domain.NotificationStatus
import com.elrefen.messenger.core.services.ConnectionMonitor
import unnamed.Clock
import unnamed.ConnectionObserver
import unnamed.InboxCache
import unnamed.InboxNotification
import unnamed.InboxPreferenceKeys
import unnamed.InboxState
import unnamed.InboxStorage
import unnamed.NotificationMapper
import unnamed.findLatestId

class InboxRepository(
  private val inboxApiClient: InboxApiClient,
  private val inboxStorage: InboxStorage,
  private val inboxCache: InboxCache,
  private val timeProvider: Clock,
  private val connectionMonitor: ConnectionMonitor,
  private val notificationDOToDomainMapper: NotificationMapper) {

  private val connectionObserver: ConnectionObserver = ConnectionObserver(this)

  /**
   * Selects only the id column, sorted descending, so the first row holds the highest id. An empty
   * table yields null.
   */
  fun getLatestId(): Long? {
    return inboxStorage.dao.queryBuilder()
      .selectColumns("id")
      .orderBy("id", false)
      .queryForFirst()?.id
  }

  /**
   * The local update happens first and its state is returned at once, without waiting for the
   * server call. The two subscribe callbacks respectively remove and add `connectionObserver` on
   * the monitor.
   */
  fun markAllNotificationsAsSeen(fullSync: Boolean): InboxState {
    val result = markAllSeenLocally()
    inboxApiClient.markAllNotificationsAsSeen(fullSync)
      .subscribe(ExecutionContext.Background.Pool, {
        connectionMonitor.removeListener(connectionObserver)
      }, {
        connectionMonitor.addListener(connectionObserver)
      })
    return result
  }

  /**
   * Zeroes the stored unseen count and turns every UNSEEN row into SEEN. The returned state
   * therefore passes a literal 0 as its unseen count.
   */
  fun markAllSeenLocally(): InboxState {
    inboxStorage.preferences.putInt(InboxPreferenceKeys.unseenCount, 0)
    val updateBuilder = inboxStorage.dao.get().updateBuilder()
    updateBuilder.updateColumnValue("status", NotificationStatus.SEEN.raw)
      .where().eq("status", NotificationStatus.UNSEEN.raw)
    updateBuilder.update()

    synchronized(inboxCache.cache) {
      // Filters a snapshot rather than the live cache, so the `put` calls below don't modify the
      // map being iterated.
      val map = inboxCache.cache.snapshot().filterValues { notification ->
        notification.status == NotificationStatus.UNSEEN
      }
      map.forEach { (key, value) ->
        inboxCache.cache.put(key, value.copy(status = NotificationStatus.SEEN))
      }
    }

    val notifications = inboxCache.getAll()
    val hasUnseenFlag = inboxStorage.preferences.getBoolean(InboxPreferenceKeys.hasUnseenFlag, false)
    return InboxState(notifications,
      0,
      hasUnseenFlag,
      notifications.findLatestId(),
      notifications.countUnconsumed(),
      notifications.countWithAttachments())
  }

  fun markAsConsumed(id: Long): InboxState {
    // Falls back to the database row, mapped to the domain type, when the id is not cached. If
    // neither has it, the status checks see null and nothing is decremented.
    val oldNotification = inboxCache.cache[id]
      ?: inboxStorage.dao.queryBuilder().where().eq("id", id).queryForFirst()
        ?.let { notificationDOToDomainMapper.map(it) }
    val isMarkedAsUnseen = oldNotification?.status == NotificationStatus.UNSEEN
    if (isMarkedAsUnseen) {
      val count = inboxStorage.preferences.getInt(InboxPreferenceKeys.unseenCount, 0) - 1
      // Skips writing a negative count. For example, a stored 0 gives -1, which is not saved, so
      // the count stays 0.
      if (count >= 0) {
        inboxStorage.preferences.putInt(InboxPreferenceKeys.unseenCount, count)
      }
    }
    synchronized(inboxCache.cache) {
      val notification = inboxCache.cache[id]
      // Only cached entries are updated here. The database update below runs for the id whether or
      // not it was cached.
      if (notification != null) {
        val updatedNotification = notification.copy(status = NotificationStatus.CONSUMED)
        inboxCache.cache.put(updatedNotification.id, updatedNotification)
      }
    }
    val updateBuilder = inboxStorage.dao.get().updateBuilder()
    updateBuilder.updateColumnValue("status", NotificationStatus.CONSUMED.raw)
      .where().eq("id", id)
    updateBuilder.update()
    val notifications = inboxCache.getAll()
    return InboxState(notifications,
      inboxStorage.preferences.getInt(InboxPreferenceKeys.unseenCount, 0),
      inboxStorage.preferences.getBoolean(InboxPreferenceKeys.hasUnseenFlag, false),
      notifications.findLatestId(),
      notifications.countUnconsumed(),
      notifications.countWithAttachments())
  }

  fun isRefreshDue(force: Boolean): Boolean {
    if (force) {
      return true
    } else {
      val lastRefreshTime = inboxStorage.preferences.getInt(InboxPreferenceKeys.lastRefreshTime, 0)
      val refreshInterval = inboxStorage.preferences.getInt(InboxPreferenceKeys.refreshInterval, -1)
      // With last refresh 1000 and interval 300, a `now` of 1301 is due and 1300 is not. With
      // neither value stored, the sum is 0 + -1 = -1, so any non-negative `now` is due.
      return lastRefreshTime + refreshInterval < timeProvider.now()
    }
  }

  companion object {
    /**
     * Counts both SEEN and UNSEEN notifications, since only CONSUMED ones are excluded.
     */
    internal fun List<InboxNotification>.countUnconsumed() =
      filterNot { it.status == NotificationStatus.CONSUMED }.count()

    internal fun List<InboxNotification>.countWithAttachments() =
      filter { it.mediaItems.isNotEmpty() }.count()
  }
}
