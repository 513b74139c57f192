/*
 * Single-method contract mapping a ChainedIoException to a result value.
 */
package unnamed;

public interface Transform<T> {
    Object transform(ChainedIoException input);
}
