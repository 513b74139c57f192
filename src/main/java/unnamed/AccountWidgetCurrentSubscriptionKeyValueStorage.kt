package unnamed

/**
 * Where the subscription chosen for each widget line is stored: the current key-value storage, the
 * legacy one read when the current holds nothing, and the JSON mapper of the stored form.
 */
class AccountWidgetCurrentSubscriptionKeyValueStorage(
    @JvmField val keyValueStorage: KeyValueStorage,
    @JvmField val legacyKeyValueStorage: KeyValueStorage,
    @JvmField val jsonParser: MoshiJson
) {
    companion object {
        /** The key of one line's current subscription. */
        @JvmStatic
        fun keyFor(lineId: Int): StorageKey = StorageKey("account_widget.current_subscription_$lineId", 5)
    }
}
