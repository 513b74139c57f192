package unnamed;

import com.elrefen.inappmessages.domain.InAppMessagesRepository;

/**
 * Hands a use case the collaborator it reads: the key-value storage it writes to, the in-app
 * messages repository, or a value or module it casts to the type it expects.
 */
public final class ApiProvider {
    public final KeyValueStorage storage;
    public final InAppMessagesRepository repository;
    public final Object value;
    public final Object module;

    public ApiProvider(KeyValueStorage storage, InAppMessagesRepository repository, Object value, Object module) {
        this.storage = storage;
        this.repository = repository;
        this.value = value;
        this.module = module;
    }
}
