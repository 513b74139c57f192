package unnamed;

/**
 * Builds an analytics event in place: event is the event being filled, handed back to the caller
 * to add its properties before it is tracked.
 */
public final class EventBuilder {
    public final Object event;

    public EventBuilder(ComponentContext event) {
        this.event = event;
    }
}
