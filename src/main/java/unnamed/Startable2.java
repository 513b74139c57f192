/*
 * Single-method interface with a no-argument start call that returns nothing.
 */
package unnamed;

public interface Startable2 {
    void start();
}
