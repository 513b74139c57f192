package unnamed;

/**
 * Reads the device contacts for the web bridge: the contacts use case together with the check
 * of the contacts permission it runs under.
 */
public final class ContactsRepositoryFactory {
    public final GetContacts getContacts;
    public final CheckContactPermission checkContactPermission;

    public ContactsRepositoryFactory(GetContacts getContacts, CheckContactPermission checkContactPermission) {
        this.getContacts = getContacts;
        this.checkContactPermission = checkContactPermission;
    }
}
