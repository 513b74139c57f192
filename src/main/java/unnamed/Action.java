/*
 * Callback with one no-argument run method; the type parameter T appears in no member.
 */
package unnamed;

public interface Action<T> {
    void run();
}
