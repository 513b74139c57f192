package unnamed;

/**
 * The event a start or end listener of ListenerRegistry receives.
 */
public interface ListenerEvent {
}
