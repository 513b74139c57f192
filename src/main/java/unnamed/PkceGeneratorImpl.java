/*
 * Creates a PKCE verifier and challenge pair and keeps the verifier in a shared StringHolder.
 * takeCodeVerifier hands the verifier out once and then forgets it, while clear just discards it.
 * A new generate overwrites any verifier not yet taken.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.regex.Pattern;

public final class PkceGeneratorImpl implements PkceProvider {
    public final PkceGenerator generator;
    public final StringHolder storage;

    public PkceGeneratorImpl(PkceGenerator pkceGenerator, StringHolder pkceStorage) {
        Intrinsics.checkNotNullParameter(pkceGenerator, "pkceGenerator");
        Intrinsics.checkNotNullParameter(pkceStorage, "pkceStorage");
        this.generator = pkceGenerator;
        this.storage = pkceStorage;
    }

    @Override
    public final PkcePair generate() {
        PkceGenerator pkceGenerator = this.generator;
        pkceGenerator.getClass();
        SecureRandom secureRandom = new SecureRandom();
        // Base64 flag 11 is URL_SAFE, NO_WRAP and NO_PADDING together. The 66 random bytes form 22
        // three-byte groups, so encoding yields exactly 88 characters.
        byte[] randomBytes = new byte[66];
        secureRandom.nextBytes(randomBytes);
        pkceGenerator.encoder.getClass();
        String codeVerifier = Base64.encodeToString(randomBytes, 11);
        Intrinsics.checkNotNullExpressionValue(codeVerifier, "encodeToString(...)");
        // Removes every character outside the pattern's class before the verifier is used or
        // stored.
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9-_.]");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        String sanitizedVerifier = pattern.matcher(codeVerifier).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(sanitizedVerifier, "replaceAll(...)");
        String codeChallenge;
        try {
            // keeps the checked catch below valid
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            // The challenge is the URL-safe, unpadded Base64 of the SHA-256 of the verifier's
            // UTF-8 bytes, as in the S256 method. The 32-byte digest becomes 43 characters.
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = sanitizedVerifier.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] digest = messageDigest.digest(kotlin.io.ByteStreamsKt.readBytes(new ByteArrayInputStream(bytes)));
            Intrinsics.checkNotNull(digest);
            String encodedDigest = Base64.encodeToString(digest, 11);
            Intrinsics.checkNotNullExpressionValue(encodedDigest, "encodeToString(...)");
            codeChallenge = encodedDigest;
        } catch (UnsupportedEncodingException e) {
            codeChallenge = sanitizedVerifier;
        } catch (NoSuchAlgorithmException e2) {
            codeChallenge = sanitizedVerifier;
        }
        PkcePair pkcePair = new PkcePair(sanitizedVerifier, codeChallenge);
        StringHolder stringHolder = this.storage;
        stringHolder.getClass();
        // Only the verifier is stored, and it overwrites any earlier value.
        stringHolder.value = sanitizedVerifier;
        return pkcePair;
    }

    @Override
    public final String takeCodeVerifier() {
        StringHolder stringHolder = this.storage;
        String str = stringHolder.value;
        // Reads and clears in one step, so a second call returns null until the next generate.
        stringHolder.value = null;
        return str;
    }

    @Override
    public final void clear() {
        this.storage.value = null;
    }
}
