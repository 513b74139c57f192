package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class ContactJoiner {
    public final ContactPicker contactPicker;
    public final ContactHelper contactHelper;

    public ContactJoiner(ContactPicker contactPicker, ContactHelper contactHelper) {
        this.contactPicker = contactPicker;
        this.contactHelper = contactHelper;
    }
}
