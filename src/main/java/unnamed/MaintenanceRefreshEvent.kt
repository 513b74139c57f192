package unnamed

/** The maintenance information changed; the app refreshes it. The event carries nothing else. */
object MaintenanceRefreshEvent : ConstructorMarkerBase(0)
