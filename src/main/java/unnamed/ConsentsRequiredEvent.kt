package unnamed

/** The user's consents are to be gathered again. The event carries nothing else. */
object ConsentsRequiredEvent : ConstructorMarkerBase(0)
