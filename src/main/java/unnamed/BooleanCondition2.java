/*
 * Single-method callback that returns a yes-or-no answer each time it is invoked.
 */
package unnamed;

public interface BooleanCondition2 {
    boolean invoke();
}
