/*
 * Contract for offset-based field operations on messages: get a builder field, clear a field, copy
 * a field from source to target.
 */
package unnamed;

public interface FieldAccessor {
    androidx.datastore.preferences.protobuf.o.d getBuilderField(long offset, Object message);

    void clearField(Object message, long offset);

    <L> void copyField(Object target, Object source, long offset);
}
