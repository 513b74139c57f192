package unnamed;

/**
 * A capability of the highway connection: once the connection is set up it gets the connection and
 * the stream of highway events, and subscribes to the kinds it handles.
 */
public interface HighwayCapabilities {
    void subscribe(ApiHighwayConnection apiHighway, BaseObservable2<HighwayEvent> events);
}
