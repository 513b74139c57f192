/*
 * Contract for building a Screen2 from a string key.
 */
package unnamed;

public interface ScreenFactory {

  Screen2 create(String key);
}
