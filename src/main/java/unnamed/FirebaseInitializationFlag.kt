package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether Firebase has been initialized in this process; initializedFlow emits the current answer
 * and every change.
 */
class FirebaseInitializationFlag {
    val initializedFlow = MutableStateFlow(false)
}
