/*
 * An immutable holder for a batch size whose equality, hash and text form are all derived from
 * that single int.
 */
package unnamed;

public final class NormalizationBatchConfig {
    public final int batchSize;

    public NormalizationBatchConfig(int batchSize) {
        this.batchSize = batchSize;
    }

    /**
     * Two instances are equal when their batch sizes match.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof NormalizationBatchConfig) && this.batchSize == ((NormalizationBatchConfig) other).batchSize;
        }
        return true;
    }

    /**
     * Equal batch sizes give equal hashes, consistent with equals.
     */
    public final int hashCode() {
        return Integer.hashCode(this.batchSize);
    }

    public final String toString() {
        return StringBuilders.wrap(this.batchSize, "PhoneNumbersNormalizationBatchConfig(batchSize=", ")");
    }
}
