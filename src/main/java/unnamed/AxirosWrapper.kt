package unnamed

/**
 * The Axiros device-management SDK; the SDK is outside this app, so starting it only marks it
 * started, and a push handed to it is none of its own.
 */
class AxirosWrapper {
    @JvmField
    val sdk = Sdk()

    class Sdk {
        @Volatile
        var started = false
            private set

        fun start() {
            started = true
        }

        fun handleMessage(message: com.google.firebase.messaging.RemoteMessage) = false
    }
}
