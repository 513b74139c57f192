package unnamed;

/** Decodes the Base64 query parameters of the eSIM link. */
public final class Base64Decoder {
    public static byte[] decode(String value) {
        return Base64Utils.decodeBase64(value);
    }
}
