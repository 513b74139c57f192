/*
 * Contract that turns an `OperationResult` into any object.
 */
package unnamed;

public interface ResultMapper4 {
    Object map(OperationResult result);
}
