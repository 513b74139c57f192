package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class ContactEnricher {
    public final ContactJoiner contactJoiner;
    public final ContactFilter contactFilter;

    public ContactEnricher(ContactJoiner contactJoiner, ContactFilter contactFilter) {
        this.contactJoiner = contactJoiner;
        this.contactFilter = contactFilter;
    }
}
