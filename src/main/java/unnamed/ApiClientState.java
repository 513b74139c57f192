package unnamed;

/**
 * A state of the API client's connection, sent on the highway's event stream.
 */
public abstract class ApiClientState implements HighwayEvent {
}
