/*
 * Single-method callback that returns a yes or no answer when invoked.
 */
package unnamed;

public interface BooleanCheck {
    boolean invoke();
}
