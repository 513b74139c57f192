package unnamed;

/**
 * Matches looked-up phone numbers to native contacts and stores the matches in its index.
 */
public final class ContactMatcher {
    public final ContactIndex index;

    public ContactMatcher(ContactIndex index) {
        this.index = index;
    }
}
