package unnamed

/** The user's settings changed on another device or in the backend; the app reloads them. The event carries nothing else. */
object UserSettingsChangedEvent
