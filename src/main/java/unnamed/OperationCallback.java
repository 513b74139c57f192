package unnamed;

/**
 * Told the operation name of each API call made.
 */
public interface OperationCallback {
    void onOperation(String operationName);
}
