package unnamed;

/**
 * The get contacts of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class GetContacts {
    public final ContactsRepository contactsRepository;
    public final DeferredFactory deferredFactory;

    public GetContacts(ContactsRepository contactsRepository, DeferredFactory deferredFactory) {
        this.contactsRepository = contactsRepository;
        this.deferredFactory = deferredFactory;
    }
}
