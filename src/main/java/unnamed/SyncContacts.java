package unnamed;

/**
 * The sync contacts of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class SyncContacts {
    public final ContactsSyncManager contactsSyncManager;

    public SyncContacts(ContactsSyncManager contactsSyncManager) {
        this.contactsSyncManager = contactsSyncManager;
    }
}
