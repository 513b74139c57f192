/*
 * Keeps an in-app messages repository together with a source-and-flow holder for later use and
 * does no work of its own.
 */
package unnamed;

import com.elrefen.inappmessages.domain.InAppMessagesRepository;
import kotlin.jvm.internal.Intrinsics;

public final class InAppMessagesHolder {
    public final InAppMessagesRepository inAppMessagesRepository;
    public final SourceAndFlowHolder scheduler;

    public InAppMessagesHolder(InAppMessagesRepository inAppMessagesRepository, SourceAndFlowHolder sourceAndFlowHolder) {
        Intrinsics.checkNotNullParameter(inAppMessagesRepository, "inAppMessagesRepository");
        this.inAppMessagesRepository = inAppMessagesRepository;
        // Unlike the repository, this argument is stored without a null check.
        this.scheduler = sourceAndFlowHolder;
    }
}
