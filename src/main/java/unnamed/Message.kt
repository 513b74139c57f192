package unnamed

/**
 * An in-app message as the app handles it: a module shown in its own screen ([ModuleMessage]) or a
 * link to open ([OpenUrlAction]).
 */
sealed class Message {
    abstract val id: String
    abstract val trackingKey: String
    abstract val trackingContentCategory: String?
    abstract val trackingContentGroup: String?
    abstract val location: InAppMessageLocation
}
