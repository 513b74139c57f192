package com.elrefen.liveperson

/**
 * The LivePerson chat of the app: its client is initialised once the main screen starts.
 */
class LivePerson(@JvmField val client: Client) {
    /**
     * The messaging client; the chat engine is outside this app, so initialising only marks it
     * ready.
     */
    class Client {
        @Volatile
        var initialized = false
            private set

        suspend fun initialize() {
            initialized = true
        }
    }
}
