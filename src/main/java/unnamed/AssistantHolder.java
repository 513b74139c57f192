/*
 * Wraps one FontLoader, passed through Intrinsics.checkNotNullParameter and stored in a public
 * final field.
 */
package unnamed;

public final class AssistantHolder {
    public final FontLoader assistantStorage;

    public AssistantHolder(FontLoader assistantStorage) {
        Intrinsics.checkNotNullParameter(assistantStorage, "assistantStorage");
        this.assistantStorage = assistantStorage;
    }
}
