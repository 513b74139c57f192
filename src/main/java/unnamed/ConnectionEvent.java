package unnamed;

/**
 * What the API highway connection makes of a socket event: a step of the connection, or a request
 * or response message.
 */
public abstract class ConnectionEvent {
}
