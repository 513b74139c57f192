package unnamed;

/**
 * The add contact adapter of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class AddContactAdapter {
    public final AddContact addContact;

    public AddContactAdapter(AddContact addContact) {
        this.addContact = addContact;
    }
}
