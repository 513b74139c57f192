package unnamed;

/**
 * Makes the random code verifiers of the sign-in's PKCE pairs; {@link PkceGeneratorImpl} reads its
 * encoder for the verifier's Base64 form (URL-safe, no wrap, no padding).
 */
public final class PkceGenerator {
    public final java.util.Base64.Encoder encoder = java.util.Base64.getUrlEncoder().withoutPadding();
}
