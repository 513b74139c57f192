/*
 * Single-method contract that returns a String each time invoke is called.
 */
package unnamed;

public interface StringProvider3 {
  String invoke();
}
