package unnamed

/**
 * Load states the web view client sets on the presenter besides the plain LoadState ones: the page
 * is ready, or a partial state of a page already shown (refreshing, idle after a refresh, hidden).
 */
sealed class StateEvent : LoadState() {

    /** The page finished loading within its time. */
    object READY : StateEvent()

    /** A page is already shown and only part of it changes. */
    sealed class PARTIAL : StateEvent() {
        object Refreshing : PARTIAL()
        object Idle : PARTIAL()
        object Hidden : PARTIAL()
    }
}
