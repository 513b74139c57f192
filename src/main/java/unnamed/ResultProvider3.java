/*
 * Single-method interface that yields a result as an untyped Object.
 */
package unnamed;

public interface ResultProvider3 {
    Object getResult();
}
