package unnamed;

/**
 * A tapped link of the login screens: the label it is tracked under and the URI it opens; either
 * may be absent.
 */
public class LinkClickEvent {
    public final String eventLabel;
    public final String uri;

    public LinkClickEvent(String eventLabel, String uri) {
        this.eventLabel = eventLabel;
        this.uri = uri;
    }
}
