/*
 * Suspending call that returns the manager's controlled id as is.
 */
package unnamed

class AppConsentsControlledIdContinuation(
    private val manager: WebViewCallbacks
) {
    public suspend operator fun invoke(): Any? {
        return manager.getControlledId()
    }
}
