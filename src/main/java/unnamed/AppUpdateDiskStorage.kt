package unnamed

import com.elrefen.appupdate.domain.model.AppUpdateData
import com.elrefen.deferred.Deferred2

/**
 * The app update state kept on disk: the last update data the server gave, the time of the last
 * check and the entries of older answers. Each write completes right away through a resolved
 * deferred.
 */
class AppUpdateDiskStorage(
    private val storage: KeyValueStorage,
    private val deferredFactory: DeferredFactory
) {

    fun save(appUpdateData: AppUpdateData): Deferred2<Void, Void, Void> {
        // A missing url is stored as no entry, so it reads back as null.
        if (appUpdateData.url == null) {
            storage.clearKey(URL_KEY)
        } else {
            storage.putString(URL_KEY, appUpdateData.url)
        }
        storage.putBoolean(CLOSEABLE_KEY, appUpdateData.closeable)
        storage.putBoolean(AVAILABLE_KEY, appUpdateData.available)
        return resolved()
    }

    /** Drops the stored answer kept under the given entry id. */
    fun remove(entryId: Int): Deferred2<Void, Void, Void> {
        storage.clearKey(StorageKey(ENTRY_PREFIX, entryId.toString()))
        return resolved()
    }

    fun saveCheckTime(timeMillis: Long): Deferred2<Void, Void, Void> {
        storage.putLong(CHECK_TIME_KEY, timeMillis)
        return resolved()
    }

    /** Forgets the stored update data and check time. */
    fun clear() {
        storage.clearKey(URL_KEY)
        storage.clearKey(CLOSEABLE_KEY)
        storage.clearKey(AVAILABLE_KEY)
        storage.clearKey(CHECK_TIME_KEY)
    }

    private fun resolved(): Deferred2<Void, Void, Void> {
        val deferred = deferredFactory.createDeferred<Void, Void, Void>()
        deferred.resolve(null)
        return deferred
    }

    companion object {
        private val URL_KEY = StorageKey("prefs.app_update.url", 5)
        private val CLOSEABLE_KEY = StorageKey("prefs.app_update.closeable", 5)
        private val AVAILABLE_KEY = StorageKey("prefs.app_update.available", 5)
        private val CHECK_TIME_KEY = StorageKey("prefs.app_update.check_time", 5)
        private const val ENTRY_PREFIX = "prefs.app_update.entry."
    }
}
