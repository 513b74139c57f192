package unnamed;

/**
 * Queues a message as a new entry in the controller's user profile store when the task runs.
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
        contactEntry.phones = MessageKind.DEFAULT;
        contactEntry.label = this.message;
        this.controller.userProfileStore.add(contactEntry);
    }
}
