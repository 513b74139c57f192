package unnamed;

/**
 * What a semantics block writes into: one value under each semantics key.
 */
public interface SemanticsReceiver {
    void set(SemanticsKey key, Object value);
}
