package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Maps the contacts a lookup resolved to the reply payload. Kind 1: the matches, keyed by the
 * requested phone number, are the payload as they are.
 */
public final class ContactsFunction implements Function1<Object, Object> {
    public final ContactsRepositoryFactory repositoryFactory;
    public final int kind;

    public ContactsFunction(ContactsRepositoryFactory repositoryFactory, int kind) {
        this.repositoryFactory = repositoryFactory;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object matches) {
        return matches;
    }
}
