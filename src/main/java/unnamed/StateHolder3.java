/*
 * A StateHolder whose getState returns the TransitionData fixed at construction.
 */
package unnamed;

public final class StateHolder3 extends StateHolder {

    public final TransitionData state;

    public StateHolder3(TransitionData state) {
        this.state = state;
    }

    @Override
    public final TransitionData getState() {
        return state;
    }
}
