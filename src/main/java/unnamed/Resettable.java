/*
 * Single-method interface with a no-argument reset call that returns nothing.
 */
package unnamed;

public interface Resettable {
    void reset();
}
