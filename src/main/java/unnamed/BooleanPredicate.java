/*
 * Pairs a no-argument boolean check with a test of a boolean input.
 */
package unnamed;

public interface BooleanPredicate {
    boolean invoke();

    boolean test(boolean z);
}
