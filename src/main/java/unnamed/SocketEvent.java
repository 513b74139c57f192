package unnamed;

/**
 * What the API highway web socket reports: opened, closed, or a text message.
 */
public abstract class SocketEvent {
}
