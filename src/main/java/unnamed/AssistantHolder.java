/*
 * Holds a single required FontLoader, passed in once at construction and kept in a final field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AssistantHolder {
    public final FontLoader assistantStorage;

    public AssistantHolder(FontLoader assistantStorage) {
        Intrinsics.checkNotNullParameter(assistantStorage, "assistantStorage");
        this.assistantStorage = assistantStorage;
    }
}
