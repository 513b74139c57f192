package unnamed

/**
 * Forgets what was stored for a removed widget: the subscription chosen for it, in the current
 * and in the legacy storage, so a later widget with the same id starts unconfigured.
 */
class WidgetContentProvider(@JvmField val currentSubscriptionRepository: WidgetSubscriptionStorageHolder) {

    fun clearWidget(widgetId: Int) {
        val storage = currentSubscriptionRepository.storage as AccountWidgetCurrentSubscriptionKeyValueStorage
        val key = AccountWidgetCurrentSubscriptionKeyValueStorage.keyFor(widgetId)
        storage.keyValueStorage.clearKey(key)
        storage.legacyKeyValueStorage.clearKey(key)
    }
}
