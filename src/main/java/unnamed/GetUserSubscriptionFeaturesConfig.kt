package unnamed

/**
 * Reads the current user's subscription features config; the statistics read its user id value.
 */
fun interface GetUserSubscriptionFeaturesConfig {
    fun getUserId(): AsyncValue<String?>
}
