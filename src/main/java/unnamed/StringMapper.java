/*
 * Single-method contract that turns one string into another.
 */
package unnamed;

public interface StringMapper {
    String map(String value);
}
