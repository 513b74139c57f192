/*
 * A key that combines another DigestibleKey with an int. updateDigest feeds the wrapped key first
 * and the int second, and equals and hashCode compare both parts.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class DigestedIntKey implements DigestibleKey {
    public final int value;
    public final DigestibleKey key;

    public DigestedIntKey(int value, DigestibleKey key) {
        this.value = value;
        this.key = key;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        this.key.updateDigest(messageDigest);
        // The int is written as 4 big-endian bytes, ByteBuffer's default order, so value 1 adds 00
        // 00 00 01. Swapping the two steps would change the digest.
        messageDigest.update(ByteBuffer.allocate(Integer.SIZE / 8).putInt(this.value).array());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DigestedIntKey) {
            DigestedIntKey digestedIntKey = (DigestedIntKey) obj;
            if (this.value == digestedIntKey.value && this.key.equals(digestedIntKey.key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ObjectEquality.hash(this.value, this.key);
    }
}
