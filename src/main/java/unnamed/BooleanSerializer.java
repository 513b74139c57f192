/*
 * Serializes Boolean values by delegating to the encoder's and decoder's boolean methods; a single
 * shared instance and a primitive descriptor named kotlin.Boolean are created once at class
 * initialization.
 */
package unnamed;

public final class BooleanSerializer implements Serializer<Boolean>
{
    public static final BooleanSerializer INSTANCE;
    public static final PrimitiveDescriptor DESCRIPTOR;

    @Override
    public final Object deserialize(final TypedValueReader decoder) {
        return decoder.decodeBoolean();
    }

    @Override
    public final ClassSignatureInfo getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(final ValueSink2 encoder, final Object value) {
        encoder.encodeBoolean((Boolean) value);
    }

    static {
        INSTANCE = new BooleanSerializer();
        DESCRIPTOR = new PrimitiveDescriptor("kotlin.Boolean", PrimitiveKind.BooleanKind.INSTANCE);
    }

}
