/*
 * Single-method contract whose init call returns an InitResult.
 */
package unnamed;

public interface Initializer {
    InitResult init();
}
