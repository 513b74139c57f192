package unnamed

/**
 * Remote config keys of the consents gathering flow.
 */
object ConsentsGatheringConfigKeys {
    const val URL = "consents_gathering_url"
    const val ENABLED = "consents_gathering_enabled"
}
