/*
 * Singleton Int serializer that writes any Number through intValue, so a Long of 4294967301 writes
 * 5. It reads values back with asInt under the shared kotlin.Int primitive descriptor.
 */
package unnamed;

public final class IntSerializer implements Serializer<Integer> {

    public static final IntSerializer INSTANCE = new IntSerializer();

    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Int", PrimitiveKind.IntKind.INSTANCE);

    @Override
    public void serialize(ValueSink2 blockEvent, Object obj) {
        blockEvent.writeInt(((Number) obj).intValue());
    }

    @Override
    public Object deserialize(TypedValueReader decoder) {
        return decoder.asInt();
    }

    @Override
    public ClassSignatureInfo getDescriptor() {
        return descriptor;
    }

}
