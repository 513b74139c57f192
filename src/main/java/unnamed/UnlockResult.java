package unnamed;

/**
 * What the unlock check on resume fails with: the app is locked again, so the unlock screen opens.
 */
public interface UnlockResult {
}
