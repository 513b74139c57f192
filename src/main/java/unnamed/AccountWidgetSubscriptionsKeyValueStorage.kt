package unnamed

/**
 * Where the account widget's subscription options are stored: the key-value storage and the JSON
 * mapper their stored form is read with.
 */
class AccountWidgetSubscriptionsKeyValueStorage(
    @JvmField val keyValueStorage: KeyValueStorage,
    @JvmField val moshiJson: MoshiJson
)
