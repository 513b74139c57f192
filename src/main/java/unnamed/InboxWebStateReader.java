/*
 * Reads the unseen-notification badge state from key-value storage. readSyncState uses only the
 * storage holder; the time provider, repository and both dispatchers are only held as fields in
 * the code shown. A badge is returned only when a counter has been stored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

public final class InboxWebStateReader {
    public final KeyValueStorageHolder inboxWebStorage;
    public final TimeProvider timeProvider;
    public final InboxWebRepository inboxWebRepository;
    public final CoroutineDispatcher networkDispatcher;
    public final CoroutineDispatcher mainDispatcher;

    public InboxWebStateReader(KeyValueStorageHolder inboxWebStorage, TimeProvider timeProvider, InboxWebRepository inboxWebRepository, CoroutineDispatcher networkDispatcher, CoroutineDispatcher mainDispatcher) {
        Intrinsics.checkNotNullParameter(inboxWebStorage, "inboxWebStorage");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        Intrinsics.checkNotNullParameter(inboxWebRepository, "inboxWebRepository");
        Intrinsics.checkNotNullParameter(networkDispatcher, "networkDispatcher");
        Intrinsics.checkNotNullParameter(mainDispatcher, "mainDispatcher");
        this.inboxWebStorage = inboxWebStorage;
        this.timeProvider = timeProvider;
        this.inboxWebRepository = inboxWebRepository;
        this.networkDispatcher = networkDispatcher;
        this.mainDispatcher = mainDispatcher;
    }

    public final UnseenNotificationsBadge readSyncState() {
        PrefsDataStore prefsDataStore = this.inboxWebStorage.storage;
        // -1 marks a counter that was never written, and the check below depends on that value.
        int count = prefsDataStore.getInt(InboxWebStorageKeys.UNSEEN_NOTIFICATION_COUNTER, -1);
        // The timestamp also defaults to -1 but is never checked, so a badge can hold -1 as its
        // time when a counter exists without a timestamp.
        long timestamp = prefsDataStore.getLong(InboxWebStorageKeys.LAST_UPDATED, -1L);
        UnseenNotificationsBadge badge = new UnseenNotificationsBadge(count, timestamp);
        // For example, a stored counter of 3 with no timestamp gives a badge of (3, -1). A missing
        // counter gives null even if a timestamp is stored.
        if (count != -1) {
            return badge;
        }
        return null;
    }
}
