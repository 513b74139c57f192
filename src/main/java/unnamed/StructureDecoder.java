package unnamed;

/**
 * Reads the elements of one structure, each by its index in the structure's descriptor.
 */
public interface StructureDecoder {

    /** The index of the next element to read. */
    int decodeElementIndex(ClassSignatureInfo descriptor);

    int decodeInt(ClassSignatureInfo descriptor, int index);

    long decodeLong(ClassSignatureInfo descriptor, int index);

    String decodeString(ClassSignatureInfo descriptor, int index);

    Object decodeSerializable(ClassSignatureInfo descriptor, int index, Serializer deserializer, Object previousValue);

    Object decodeNullableSerializable(ClassSignatureInfo descriptor, int index, Serializer deserializer, Object previousValue);
}
