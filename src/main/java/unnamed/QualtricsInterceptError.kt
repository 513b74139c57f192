package unnamed

/**
 * Why a survey could not be fetched, as the intercept check reports it.
 */
class QualtricsInterceptError(val message: String) {
    override fun toString(): String = "QualtricsInterceptError(message=$message)"
}
