package unnamed;

import android.util.Base64;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns bytes into Base64 text without line breaks, the form the PIN hashes and salts are stored in.
 */
public final class Base64Codec {

    public final String encode(byte[] input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Flag 2 is Base64.NO_WRAP.
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }
}
