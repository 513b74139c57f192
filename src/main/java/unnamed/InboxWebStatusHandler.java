/*
 * Records inbox status updates in preference storage by writing an unseen-message count together
 * with the current time as the last update time, using the time provider and storage held by the
 * injected state reader. ALL_SEEN resets the count to zero, while REFRESH, CONSUMED and DELETED
 * store the supplied count. Any other status leaves storage untouched.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InboxWebStatusHandler {
    public final InboxWebStateReader businessLogic;

    public InboxWebStatusHandler(InboxWebStateReader inboxWebBusinessLogic) {
        Intrinsics.checkNotNullParameter(inboxWebBusinessLogic, "inboxWebBusinessLogic");
        this.businessLogic = inboxWebBusinessLogic;
    }

    /**
     * With REFRESH, CONSUMED or DELETED, a null num writes nothing, so the stored count and
     * timestamp keep their earlier values.
     */
    public final void onStatusChanged(String status, Integer num) {
        Intrinsics.checkNotNullParameter(status, "status");
        InboxWebStateReader inboxWebStateReader = this.businessLogic;
        TimeProvider timeProvider = inboxWebStateReader.timeProvider;
        KeyValueStorageHolder keyValueStorageHolder = inboxWebStateReader.inboxWebStorage;
        int i = android.os.Build.VERSION.SDK_INT;
        if (status.equals("ALL_SEEN")) {
            timeProvider.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            keyValueStorageHolder.getClass();
            PrefsDataStore prefsDataStore = keyValueStorageHolder.storage;
            // The count and timestamp are written as a pair, so the update time marks the last
            // count change.
            prefsDataStore.putInt2(InboxWebKeys.UNSEEN_COUNT, 0);
            prefsDataStore.putLong2(InboxWebKeys.LAST_UPDATE_TIME, currentTimeMillis);
        } else if (status.equals("REFRESH") || status.equals("CONSUMED") || status.equals("DELETED")) {
            if (num != null) {
                int intValue = num.intValue();
                timeProvider.getClass();
                long currentTimeMillis2 = System.currentTimeMillis();
                keyValueStorageHolder.getClass();
                PrefsDataStore prefsDataStore2 = keyValueStorageHolder.storage;
                prefsDataStore2.putInt2(InboxWebKeys.UNSEEN_COUNT, intValue);
                prefsDataStore2.putLong2(InboxWebKeys.LAST_UPDATE_TIME, currentTimeMillis2);
            }
        }
    }
}
