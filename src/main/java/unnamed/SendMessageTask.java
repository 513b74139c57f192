package unnamed;

/**
 * Stores a new user profile holding only the given user id (its label) in the controller's user
 * profile store; the session runs it when no profile is stored yet.
 */
public final class SendMessageTask implements Runnable {
    public final SessionBroadcastReceiver controller;
    public final String message;

    public SendMessageTask(SessionBroadcastReceiver sessionBroadcastReceiver, String str) {
        this.controller = sessionBroadcastReceiver;
        this.message = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The entry is built fresh on every run, so running the task twice adds two entries.
        ContactEntry contactEntry = new ContactEntry();
        contactEntry.phones = kotlin.collections.CollectionsKt.emptyList();
        contactEntry.label = this.message;
        this.controller.userProfileStore.release(contactEntry);
    }
}
