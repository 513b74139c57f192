package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class ContactPicker {
    public final Object phonebook;

    public ContactPicker(Object phonebook) {
        this.phonebook = phonebook;
    }
}
