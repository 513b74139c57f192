package unnamed

/**
 * Why a repository could not read or write its value.
 */
enum class RepositoryError {
    GENERIC
}
