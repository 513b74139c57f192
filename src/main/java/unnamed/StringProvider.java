/*
 * Interface for a string source with get() and a no-argument refresh().
 */
package unnamed;

public interface StringProvider {
    void refresh();

    String get();
}
