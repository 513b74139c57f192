/*
 * Creates two shared protobuf helpers once, when the class is initialized: a list field schema
 * loaded by reflection, which may be null, and a schema registry.
 */
package unnamed;

public final class ProtobufSchemas {
    public static final FieldAccessor listFieldSchema;
    public static final androidx.datastore.preferences.protobuf.r schemaRegistry;

    static {
        // read only for its class initialization
        ProtobufRuntime runtime = ProtobufRuntime.instance;
        FieldAccessor fieldAccessor = null;
        try {
            // Any Exception raised here, including a missing class, is swallowed, and the field is
            // left null.
            fieldAccessor = (FieldAccessor)Class.forName("androidx.datastore.preferences.protobuf.ListFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
        }
        listFieldSchema = fieldAccessor;
        schemaRegistry = new androidx.datastore.preferences.protobuf.r();
    }
}
