/*
 * Declares a value getter and a nested matcher whose test takes no arguments.
 */
package unnamed;

public interface ValueProvider3 {
  Object getValue();

  interface Matcher2 {
    boolean matches();
  }

}
