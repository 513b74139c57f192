/*
 * A single method that resolves a value from an ExecuteMainContinuation argument.
 */
package unnamed;

public interface Resolver3 {
    Object resolve(ExecuteMainContinuation main);
}
