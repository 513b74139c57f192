package unnamed;

/**
 * Writes values of T to a sink and reads them back from a reader, after the descriptor of their
 * structure.
 */
public interface Serializer<T> {
    void serialize(ValueSink2 sink, Object value);

    Object deserialize(TypedValueReader decoder);

    ClassSignatureInfo getDescriptor();
}
