/*
 * Single-method check that takes one string and returns a boolean.
 */
package unnamed;

public interface StringPredicate {
    boolean test(String t);
}
