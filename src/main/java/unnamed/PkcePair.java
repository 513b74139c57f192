/*
 * Value holder for a PKCE code verifier and its challenge. Equality is defined over both strings,
 * and the hash and the text form also fold in the fixed S256 method.
 */
package unnamed;

public final class PkcePair {
    public final String codeVerifier;
    public final String codeChallenge;

    public PkcePair(String codeVerifier, String codeChallenge) {
        this.codeVerifier = codeVerifier;
        this.codeChallenge = codeChallenge;
    }

    @Override
    public final boolean equals(Object other) {
        // Both fields must be non-null, since equals and hashCode call methods on them. Identical
        // references short-circuit to true.
        if (this != other) {
            return (other instanceof PkcePair) && this.codeVerifier.equals(((PkcePair) other).codeVerifier) && this.codeChallenge.equals(((PkcePair) other).codeChallenge);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 2522400 is the hash of the fixed method "S256".
        return (this.codeChallenge.hashCode() + (this.codeVerifier.hashCode() * 31)) * 31 + 2522400;
    }

    @Override
    public final String toString() {
        return "PKCEData(codeVerifier=" + this.codeVerifier + ", codeChallenge=" + this.codeChallenge + ", codeChallengeMethod=S256)";
    }
}
