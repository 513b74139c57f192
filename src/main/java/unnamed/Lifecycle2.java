/*
 * Interface for a start and stop pair of calls that take no arguments.
 */
package unnamed;

public interface Lifecycle2 {
    void start();
    void stop();
}
