package unnamed

/**
 * Turns a survey request's failure into the error the intercept check reports.
 */
object SurveyErrorMapper {
    fun map(error: ErrorDetail): QualtricsInterceptError = QualtricsInterceptError(error.message)
}
