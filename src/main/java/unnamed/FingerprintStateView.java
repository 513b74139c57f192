package unnamed;

/**
 * A screen that redraws its fingerprint option when the fingerprint state may have changed.
 */
public interface FingerprintStateView {
    void refreshFingerprintState();
}
