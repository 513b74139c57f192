/*
 * Single-method check that returns a yes-or-no answer each time it is invoked.
 */
package unnamed;

public interface BooleanCondition {
    boolean invoke();
}
