package unnamed;

/**
 * Anything that travels on the highway's event stream: outgoing requests, connection steps and
 * parsed socket messages. Each capability picks the kinds it handles by type.
 */
public interface HighwayEvent {
}
