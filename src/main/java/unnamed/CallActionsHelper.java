/*
 * Holds eight collaborators for call actions, each stored once from the constructor into a public
 * final field of the same name. Every parameter has a distinct type, so the compiler rejects a
 * call that passes them in the wrong order.
 */
package unnamed;

import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.phone.PhoneFactory;

/**
 * The call actions helper of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class CallActionsHelper {
    /**
     * Named contactsSyncAdapter but typed as PhoneLineSubscriptionChecker. Go by the type when
     * calling it.
     */
    public final PhoneLineSubscriptionChecker contactsSyncAdapter;
    public final SyncContacts syncContacts;
    public final PhoneFactory factory;
    public final FeedbackFactory factory2;
    public final ConnectionMonitor monitor;
    public final MediaUploader mediaUploader;
    public final CallLogRepository callLogRepository;
    public final DeferredFactory deferredFactory;

    /**
     * factory and factory2 are told apart only by their types, PhoneFactory and FeedbackFactory.
     * Keep each field paired with its own type when adding or reordering parameters.
     */
    public CallActionsHelper(PhoneLineSubscriptionChecker contactsSyncAdapter, SyncContacts syncContacts, PhoneFactory factory, FeedbackFactory factory2, ConnectionMonitor monitor, MediaUploader mediaUploader, CallLogRepository callLogRepository, DeferredFactory deferredFactory) {
        this.contactsSyncAdapter = contactsSyncAdapter;
        this.syncContacts = syncContacts;
        this.factory = factory;
        this.factory2 = factory2;
        this.monitor = monitor;
        this.mediaUploader = mediaUploader;
        this.callLogRepository = callLogRepository;
        this.deferredFactory = deferredFactory;
    }
}
