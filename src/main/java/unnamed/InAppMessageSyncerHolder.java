package unnamed;

/**
 * Holds the in-app message syncer, so a screen can turn off its first sync.
 */
public final class InAppMessageSyncerHolder {
    public final InAppMessageSyncer inAppMessageSyncer;

    public InAppMessageSyncerHolder(InAppMessageSyncer inAppMessageSyncer) {
        this.inAppMessageSyncer = inAppMessageSyncer;
    }
}
