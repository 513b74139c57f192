/*
 * Singleton serializer for Long. Its descriptor names the type kotlin.Long. Deserializing returns
 * reader.F(), and serializing passes the value's longValue to sink.Q.
 */
package unnamed;

/**
 * Serializer for {@link Long} values.
 */
public final class LongSerializer implements nn4<Long> {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final gv6 descriptor = new gv6("kotlin.Long", ev6.d.a);

    @Override
    public final Object deserialize(lv1 reader) {
        return reader.F();
    }

    @Override
    public final x18 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(dk2 sink, Object value) {
        // Any Number is accepted and narrowed or widened to long; anything else throws
        // ClassCastException.
        sink.Q(((Number) value).longValue());
    }
}
