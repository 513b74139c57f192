/*
 * Singleton serializer for Double values. Reading asks the reader for a double, and writing
 * unboxes the value with doubleValue. The instance and the kotlin.Double descriptor are created
 * once, in the static initializer.
 */
package unnamed;

public final class DoubleValueSerializer implements Serializer<Double> {

    public static final DoubleValueSerializer INSTANCE;

    public static final PrimitiveDescriptor descriptor;

    static {
        INSTANCE = new DoubleValueSerializer();
        descriptor = new PrimitiveDescriptor("kotlin.Double", ScreenMode.Loading.INSTANCE);
    }

    @Override
    public final Object deserialize(final TypedValueReader typedValueReader) {
        return typedValueReader.asDouble();
    }

    @Override
    public final ClassSignatureInfo getDescriptor() {
        return DoubleValueSerializer.descriptor;
    }

    @Override
    public final void serialize(final ValueSink2 valueSink2, final Object o) {
        // Accepts any Number, so an Integer 3 is written as 3.0; a value that is not a Number
        // throws ClassCastException.
        valueSink2.writeDouble(((Number)o).doubleValue());
    }
}
