/*
 * Bundles a contacts gateway, a normalized contacts storage map and a loading-state holder; both
 * collaborators are null-checked at construction, and the state is created holding Boolean.FALSE.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NativeContactsRepository {
    public final ContactQueryConfig nativeContacts;
    public final KeyedListMap normalizedStorage;
    public final StateHolder loadingState;

    public NativeContactsRepository(ContactQueryConfig nativeContacts, KeyedListMap contactsStorage) {
        Intrinsics.checkNotNullParameter(nativeContacts, "nativeContactsGateway");
        Intrinsics.checkNotNullParameter(contactsStorage, "normalizedNativeContactsStorage");
        this.nativeContacts = nativeContacts;
        this.normalizedStorage = contactsStorage;
        this.loadingState = ViewLifecycleUtils.createState(Boolean.FALSE);
    }
}
