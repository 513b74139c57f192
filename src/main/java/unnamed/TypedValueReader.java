/*
 * Reads one value as a chosen primitive, a string or a decoded object, with isNull to detect a
 * null value.
 */
package unnamed;

public interface TypedValueReader {

    boolean asBoolean();

    double asDouble();

    int asInt();

    long asLong();

    AbstractEncoderDecoder toObservable(ClassSignatureInfo classInfo);

    <T> T decode(Serializer serializer);

    boolean isNull();

    String asString();
}
