package unnamed

/**
 * What a survey check tells the web side: whether a survey can be shown and, if so, where.
 */
interface QualtricsDisplayable {
    fun isAvailable(): Boolean
    fun getSurveyUrl(): String?
}
