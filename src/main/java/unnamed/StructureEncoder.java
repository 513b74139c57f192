package unnamed;

/**
 * Writes the elements of one structure, each at its index in the structure's descriptor.
 */
public interface StructureEncoder {

    /** Writes a value that may be null at the element's position, through the given serializer. */
    void onNullableSerializableChanged(ClassSignatureInfo descriptor, int index, Serializer serializer, Object value);
}
