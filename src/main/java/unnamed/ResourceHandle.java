/*
 * Declares a single close operation for something that can be released.
 */
package unnamed;

public interface ResourceHandle {
    void close();
}
