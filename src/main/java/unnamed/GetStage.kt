package unnamed

/**
 * The stage (store, beta, ...) the app was built for.
 */
interface GetStage {
    fun get(): String
}
