/*
 * A service with init and stop. The app graph's services list holds two of them.
 */
package unnamed;

public interface Startable {
    void init();

    void stop();
}
