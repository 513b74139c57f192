package unnamed

/**
 * Whether the current account is enabled, now and on every change.
 */
interface IsAccountEnabledObservable {
    fun get(): Observable<Boolean>
}
