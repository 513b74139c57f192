/*
 * Pairs a required native contacts repository with a DeferredFactory helper; only the repository
 * is null-checked, so the helper may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsRepositoryHolder {
    public final DeferredFactory helper;
    public final NativeContactsRepository contactsRepository;

    public ContactsRepositoryHolder(NativeContactsRepository nativeContactsRepository, DeferredFactory helper) {
        Intrinsics.checkNotNullParameter(nativeContactsRepository, "nativeContactsRepository");
        this.contactsRepository = nativeContactsRepository;
        this.helper = helper;
    }
}
