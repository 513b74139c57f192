/*
 * Composite cache key made of a source key and a signature. The digest, equals and hashCode all
 * use both parts, with the source key first. Two keys are equal only when both of their parts are
 * equal.
 */
package unnamed;

import java.security.MessageDigest;

public final class DataCacheKey implements DigestKey {
    public final DigestKey sourceKey;
    public final DigestKey signature;

    public DataCacheKey(DigestKey sourceKey, DigestKey signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // The order is fixed, source then signature; swapping them changes the digest bytes even
        // for the same pair.
        this.sourceKey.updateDigest(messageDigest);
        this.signature.updateDigest(messageDigest);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DataCacheKey) {
            DataCacheKey dataCacheKey = (DataCacheKey) obj;
            return this.sourceKey.equals(dataCacheKey.sourceKey) && this.signature.equals(dataCacheKey.signature);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination; source hash 2 and signature hash 5 give 2 * 31 + 5 =
        // 67.
        return this.signature.hashCode() + (this.sourceKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
    }
}
