package unnamed

/**
 * Gives the Firebase checks the flag that tells whether Firebase is initialized.
 */
class FirebaseInitializedState(val repository: FirebaseInitializationFlag)
