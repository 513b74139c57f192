/*
 * Decodes a Base64 string into a new byte array with Android's Base64, rejecting a null input.
 */
package unnamed;

import android.util.Base64;
import kotlin.jvm.internal.Intrinsics;

public final class Base64Utils {
    public static byte[] decodeBase64(String str) {
        Intrinsics.checkNotNullParameter(str, "input");
        // Flag 2 is NO_WRAP; malformed input makes decode throw IllegalArgumentException.
        byte[] decode = Base64.decode(str, 2);
        Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
        return decode;
    }
}
