/*
 * Feeds its string into a MessageDigest as the bytes of DigestKey.CHARSET, so two signatures with
 * equal strings update a digest identically.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import kotlin.jvm.internal.Intrinsics;

public final class StringSignature implements DigestKey {
    public final String stringKey;

    public StringSignature(String str) {
        Intrinsics.checkNotNullParameter(str, "stringKey");
        this.stringKey = str;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
        Charset charset = DigestKey.CHARSET;
        Intrinsics.checkNotNullExpressionValue(charset, "CHARSET");
        // Encoding with the shared charset rather than the platform default keeps the bytes the
        // same on every device.
        byte[] bytes = this.stringKey.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        messageDigest.update(bytes);
    }
}
