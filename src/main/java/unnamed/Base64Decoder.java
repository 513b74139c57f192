package unnamed;

import android.util.Base64;

/** Decodes the Base64 query parameters of the eSIM link. */
public final class Base64Decoder {
    public static byte[] decode(String value) {
        return Base64.decode(value, Base64.DEFAULT);
    }
}
