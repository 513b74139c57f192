package unnamed;

/**
 * The update contact of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class UpdateContact {
    public final ContactsRepository contactsRepository;
    public final TaskDispatcher workerDispatcher;

    public UpdateContact(ContactsRepository contactsRepository, TaskDispatcher workerDispatcher) {
        this.contactsRepository = contactsRepository;
        this.workerDispatcher = workerDispatcher;
    }
}
