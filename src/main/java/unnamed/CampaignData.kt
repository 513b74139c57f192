package unnamed

/**
 * The campaign a link was opened from, as its five utm values; any of them may be missing.
 */
data class CampaignData(
    val campaign: String?,
    val medium: String?,
    val source: String?,
    val content: String?,
    val term: String?,
)
