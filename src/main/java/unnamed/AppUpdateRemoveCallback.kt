package unnamed

/**
 * Follows the removal of an older stored answer: the repository's memory storage keeps no such
 * entries, so the removal ends here and gives nothing on.
 */
class AppUpdateRemoveCallback(
    private val repository: AppUpdateRepository
) : PromiseFilter<Any?, Any?> {

    override fun apply(result: Any?): Any? = null
}
