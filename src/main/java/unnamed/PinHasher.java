package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hashes a PIN with its salt for storage: a PBKDF2 key derived from the PIN, written as Base64.
 */
public final class PinHasher {
    public static final int ITERATIONS = 10000;
    public static final int KEY_BITS = 256;

    public final Base64Codec encoder;

    public PinHasher(Base64Codec encoder) {
        this.encoder = encoder;
    }

    public final String hash(String pin, String salt) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        Intrinsics.checkNotNullParameter(salt, "salt");
        PBEKeySpec spec = new PBEKeySpec(pin.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), ITERATIONS, KEY_BITS);
        try {
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            return this.encoder.encode(key);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        } finally {
            spec.clearPassword();
        }
    }
}
