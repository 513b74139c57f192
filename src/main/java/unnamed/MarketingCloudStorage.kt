package unnamed


/** The preferences the Marketing Cloud settings are kept in. */
class MarketingCloudStorage(val preferences: KeyValueStorage)
