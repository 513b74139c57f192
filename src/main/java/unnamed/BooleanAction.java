/*
 * Single-method callback contract that runs an action returning a boolean.
 */
package unnamed;

public interface BooleanAction {
    boolean invoke();
}
