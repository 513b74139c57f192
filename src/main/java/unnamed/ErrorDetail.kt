package unnamed

/**
 * The failure a survey request answers with.
 */
class ErrorDetail(val message: String) {
    override fun toString(): String = "ErrorDetail(message=$message)"
}
