/*
 * Contract for an object that can be started, stopped and released.
 */
package unnamed;

public interface Callbacks {
    void start();
    void stop();

    void release();
}
