/*
 * Builds a new StateCopy from a StateSource's four fields, in the same order.
 */
package unnamed;

public final class StateCopier {
    public static final StateCopy copyState(StateSource state) {
        return new StateCopy(state.first, state.second, state.third, state.fourth);
    }
}
