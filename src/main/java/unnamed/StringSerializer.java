/*
 * Serializer for plain strings, shared through INSTANCE. deserialize reads the decoder's string,
 * and serialize casts the value to String, rejects null and writes it. Its descriptor names the
 * kotlin.String primitive.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringSerializer implements Serializer<String> {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveDescriptor descriptor =
            new PrimitiveDescriptor("kotlin.String", ScreenMode.Empty2.INSTANCE);

    @Override
    public final Object deserialize(TypedValueReader decoder) {
        return decoder.asString();
    }

    @Override
    public final ClassSignatureInfo getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueSink2 encoder, Object value) {
        // A value that is not a String throws ClassCastException before the null check runs.
        String str = (String) value;
        Intrinsics.checkNotNullParameter(str, "value");
        encoder.writeString(str);
    }
}
