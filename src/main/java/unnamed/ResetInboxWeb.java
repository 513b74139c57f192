package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Resets the inbox web's stored state; RepositoryResetter uses it on logout to put the unseen
 * counter and its update time back to -1 in the repository's storage.
 */
public final class ResetInboxWeb {
    public final InboxWebRepository inboxWebRepository;

    public ResetInboxWeb(InboxWebRepository inboxWebRepository) {
        Intrinsics.checkNotNullParameter(inboxWebRepository, "inboxWebRepository");
        this.inboxWebRepository = inboxWebRepository;
    }
}
