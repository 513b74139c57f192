/*
 * Keeps the callbacks to be told when a support conversation finishes; each subscription returns a
 * Disposable whose dispose removes its callback.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The support conversation's finish: the callbacks told when it is finished.
 */
public class SupportConversationRepository {
    /**
     * As a copy-on-write set, adding the same callback twice keeps one entry, and iterating is not
     * disturbed by concurrent removals.
     */
    public final Set<ConversationFinishedCallback> finishedCallbacks = new CopyOnWriteArraySet<>();

    public Disposable subscribeToFinished(ConversationFinishedCallback callback) {
        finishedCallbacks.add(callback);
        return new Disposable() {
            @Override
            public void dispose() {
                finishedCallbacks.remove(callback);
            }

            @Override
            public boolean isDisposed() {
                // Reads as disposed once the callback is gone, even if another subscription of
                // that same callback removed it.
                return !finishedCallbacks.contains(callback);
            }
        };
    }
}
