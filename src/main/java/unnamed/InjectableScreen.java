package unnamed;

/**
 * Marks the screens that stand in front of the app's content (the pin and device-authentication
 * locks, maintenance, app update, tamper detection, certificate pinning error): the activity
 * tracker does not count their pauses and resumes as the user leaving or returning.
 */
public interface InjectableScreen {
}
