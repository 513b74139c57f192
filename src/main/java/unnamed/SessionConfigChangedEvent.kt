package unnamed

/** The session configuration changed; the app renews its session. The event carries nothing else. */
object SessionConfigChangedEvent : ConstructorMarkerBase(0)
