package unnamed

/** An app event of a type this app does not know; it is logged and otherwise ignored. The event carries nothing else. */
object UnknownAppEvent
