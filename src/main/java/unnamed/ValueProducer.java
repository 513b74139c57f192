/*
 * Declares one method that returns a value each time it is called.
 */
package unnamed;

public interface ValueProducer {
    Object produce();
}
