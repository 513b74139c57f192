package unnamed

import io.reactivex.subjects.BehaviorSubject

/**
 * Emits once the application finished its onCreate, so anything waiting for the start can rely on
 * every startup step having run.
 */
object AppStartupSignal {
    @JvmField
    val started: BehaviorSubject<Unit> = BehaviorSubject.create()
}
