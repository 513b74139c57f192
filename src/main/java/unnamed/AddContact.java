package unnamed;

/**
 * The add contact of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class AddContact {
    public final ContactsRepository contactsRepository;
    public final TaskDispatcher workerDispatcher;

    public AddContact(ContactsRepository contactsRepository, TaskDispatcher workerDispatcher) {
        this.contactsRepository = contactsRepository;
        this.workerDispatcher = workerDispatcher;
    }
}
