package unnamed


/** The names the Marketing Cloud settings are stored under. */
object MarketingCloudKeys {
    private const val PREFIX = "prefs.marketing_cloud."

    @JvmField
    val CONTACT_KEY = StorageKey(PREFIX, "contact_key")

    @JvmField
    val STATS_SAMPLE_RATE = StorageKey(PREFIX, "stats_sample_rate")

    @JvmField
    val IS_SDK_ENABLED = StorageKey(PREFIX, "is_sdk_enabled")
}
