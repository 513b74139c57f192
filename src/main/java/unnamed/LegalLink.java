package unnamed;

/**
 * A legal link of the login start screen: its text, tracked under that text when tapped, and the
 * link it opens.
 */
public final class LegalLink extends LinkClickEvent {
    public final String text;

    public LegalLink(String text, String link) {
        super(text, link);
        this.text = text;
    }
}
