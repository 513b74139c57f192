package unnamed;

/**
 * Reads the device contacts for the web bridge: the contacts use case together with the check
 * of the contacts permission it runs under.
 */
public final class ContactsRepositoryFactory {
    public final ContactsRepositoryHolder repositoryHolder;
    public final CheckContactPermission checkContactPermission;

    public ContactsRepositoryFactory(ContactsRepositoryHolder repositoryHolder, CheckContactPermission checkContactPermission) {
        this.repositoryHolder = repositoryHolder;
        this.checkContactPermission = checkContactPermission;
    }
}
