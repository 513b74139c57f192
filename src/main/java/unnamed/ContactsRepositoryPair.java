/*
 * Pairs a required native contacts repository with a CoroutineContext2 syncer; only the repository
 * is null-checked, so the syncer may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsRepositoryPair {
    public final CoroutineContext2 syncer;
    public final NativeContactsRepository contactsRepository;

    public ContactsRepositoryPair(NativeContactsRepository nativeContactsRepository, CoroutineContext2 syncer) {
        Intrinsics.checkNotNullParameter(nativeContactsRepository, "nativeContactsRepository");
        this.contactsRepository = nativeContactsRepository;
        this.syncer = syncer;
    }
}
