/*
 * Looks up the protobuf ExtensionRegistry class once by reflection when this class loads, and
 * leaves the public field null when that class cannot be found.
 */
package unnamed;

public final class ExtensionRegistryHolder {
    /**
     * Null whenever the registry class is absent at runtime, so readers must check it before use.
     */
    public static final Class<?> extensionRegistryClass;

    static {
        Class<?> registryClass = null;
        try {
            registryClass = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException unused) {
            // The extension registry is optional at runtime
        }
        extensionRegistryClass = registryClass;
    }
}
