package unnamed;

/**
 * The manager of the app's VoIP calls that the call starter is given; the starter holds it
 * without calling it.
 */
public final class CallManager {
}
