package unnamed;

/**
 * Makes PKCE verifier/challenge pairs for the sign-in and keeps the latest verifier until it is
 * taken or cleared.
 */
public interface PkceProvider {
    PkcePair generate();

    String takeCodeVerifier();

    void clear();
}
