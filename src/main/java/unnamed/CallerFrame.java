/*
 * Exposes a single getter that returns another CallerFrame, so frames can be walked as a chain.
 */
package unnamed;

public interface CallerFrame {
    public CallerFrame getCallerFrame();
}
