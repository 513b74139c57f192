/*
 * Holds one collection type adapter for phone number DTOs. The constructor uses the Kotlin
 * parameter check to reject null before it stores the adapter.
 */
package unnamed;

import com.elrefen.numbering.data.network.PhoneNumberDTOCollectionTypeAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterBundle {
    public final PhoneNumberDTOCollectionTypeAdapter adapter;

    public AdapterBundle(PhoneNumberDTOCollectionTypeAdapter phoneNumberDTOCollectionTypeAdapter) {
        Intrinsics.checkNotNullParameter(phoneNumberDTOCollectionTypeAdapter, "phoneNumberDTOCollectionTypeAdapter");
        this.adapter = phoneNumberDTOCollectionTypeAdapter;
    }
}
