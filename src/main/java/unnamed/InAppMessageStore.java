package unnamed;

import com.elrefen.inappmessages.domain.InAppMessagesRepository;

/**
 * The in-app message store: the in-app messages repository it reads and writes through, as
 * ServiceProviderFactory builds it.
 */
public final class InAppMessageStore {
    public final InAppMessagesRepository repository;

    public InAppMessageStore(InAppMessagesRepository repository) {
        this.repository = repository;
    }
}
