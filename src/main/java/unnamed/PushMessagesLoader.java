/*
 * Callable that reads the PushMessagesDO stored under StorageKeys.PUSH_MESSAGES and returns its
 * push messages, or MessageKind.NONE when nothing is stored.
 */
package unnamed;

import com.elrefen.inappmessages.storage.PushMessagesDO;

import java.util.concurrent.Callable;

public final class PushMessagesLoader implements Callable {
    public final PendingLocationStore store;

    public PushMessagesLoader(PendingLocationStore pendingLocationStore) {
        this.store = pendingLocationStore;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        PushMessagesDO pushMessagesDO = (PushMessagesDO) this.store.keyValueStorage.getValue(StorageKeys.PUSH_MESSAGES, PushMessagesDO.class);
        if (pushMessagesDO != null) {
            return pushMessagesDO.pushMessages;
        }
        // An absent entry yields MessageKind.NONE rather than null, so callers must handle the
        // result as Object.
        return MessageKind.NONE;
    }
}
