package unnamed

/** Why the post survey's state or results request failed. */
sealed class PostSurveyFailure : PostSurveyError() {
    object ConnectionFailed : PostSurveyFailure()
    object NotFound : PostSurveyFailure()
    object BadRequest : PostSurveyFailure()
    object PermanentRedirect : PostSurveyFailure()
    object NotModified : PostSurveyFailure()
    object MovedPermanently : PostSurveyFailure()
    object Unknown : PostSurveyFailure()
}

/** The user's answers to a post survey. */
data class SurveyResults(val solved: Boolean, val rate: Int, val comment: String?, val surveyId: String)
