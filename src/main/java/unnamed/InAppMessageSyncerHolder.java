package unnamed;

/**
 * Holds the in-app message syncer, so a screen can turn off its first sync.
 */
public final class InAppMessageSyncerHolder {
    public final com.elrefen.inappmessages.domain.InAppMessagesRepository inAppMessageSyncer;

    public InAppMessageSyncerHolder(com.elrefen.inappmessages.domain.InAppMessagesRepository inAppMessageSyncer) {
        this.inAppMessageSyncer = inAppMessageSyncer;
    }
}
