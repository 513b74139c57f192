package unnamed

/**
 * The reply to an intercept availability check: the intercept asked about and what was found.
 */
data class IsQualtricsInterceptAvailableForUserResponse(
    val interceptId: String,
    val isAvailable: Boolean,
    val surveyUrl: String?,
) {
    constructor(interceptId: String, result: QualtricsDisplayable) :
        this(interceptId, result.isAvailable(), result.getSurveyUrl())
}
