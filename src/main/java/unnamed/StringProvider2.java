/*
 * Supplies a String value on demand through its single get method.
 */
package unnamed;

public interface StringProvider2 {
    String get();
}
