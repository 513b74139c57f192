package unnamed

import java.util.UUID

/**
 * The id of this installation: made once, at the first call, and kept in the Marketing Cloud
 * preferences from then on.
 */
class GetInstallationId(private val storage: MarketingCloudStorage) {
    operator fun invoke(): String =
        storage.preferences.getStringOrNull(INSTALLATION_ID)
            ?: UUID.randomUUID().toString().also { storage.preferences.putString2(INSTALLATION_ID, it) }

    private companion object {
        val INSTALLATION_ID = StorageKey("prefs.marketing_cloud.", "installation_id")
    }
}
