/*
 * Callback that answers a name lookup through the stored Deferred2: invoke maps each requested
 * name to the NativeContact list stored for it in the contacts repository's normalized storage and
 * resolves the deferred with that map.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ResolveNamedEntriesAction implements Function1 {
    public final ContactsRepositoryHolder provider;
    public final com.elrefen.deferred.Deferred2 deferred;
    public final List names;

    public ResolveNamedEntriesAction(ContactsRepositoryHolder contactsRepositoryHolder, com.elrefen.deferred.Deferred2 deferred2, List list) {
        this.provider = contactsRepositoryHolder;
        this.deferred = deferred2;
        this.names = list;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        List list = this.names;
        // An empty name list resolves with an empty map without reading the storage.
        if (list.isEmpty()) {
            this.deferred.resolve(kotlin.collections.MapsKt.emptyMap());
        } else {
            HashMap<String, List<NativeContact>> phoneNumberMapByNames = this.provider.contactsRepository.normalizedStorage.entries;
            ArrayList entries = new ArrayList();
            // Names with no entry in the storage are left out, and toMap keeps the last pair for a
            // repeated key, so names [a, b, a] with b absent give a single entry for a.
            for (String name : (List<String>) list) {
                List<NativeContact> contacts = phoneNumberMapByNames.get(name);
                kotlin.Pair entry = contacts != null ? new kotlin.Pair(name, contacts) : null;
                if (entry != null) {
                    entries.add(entry);
                }
            }
            this.deferred.resolve(kotlin.collections.MapsKt.toMap(entries));
        }
        return Unit.INSTANCE;
    }
}
