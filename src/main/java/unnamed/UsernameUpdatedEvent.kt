package unnamed

/** The user's name changed; the app refreshes what shows it. The event carries nothing else. */
object UsernameUpdatedEvent
