/*
 * Passes a delta to the state's scrollBy function and records the sign of the amount consumed in
 * two flags.
 */
package unnamed;

public final class SwitchStateUpdater implements FloatTransform {
    public final ScrollableStateAdapter state;

    public SwitchStateUpdater(ScrollableStateAdapter scrollableStateAdapter) {
        this.state = scrollableStateAdapter;
    }

    @Override
    public final float transform(float delta) {
        // A NaN delta returns 0 without calling scrollBy and leaves both flags as they are.
        if (Float.isNaN(delta)) {
            return 0.0f;
        }
        ScrollableStateAdapter scrollableStateAdapter = this.state;
        // A positive result sets flingInProgress, a negative one sets dragInProgress, and 0 clears
        // both. For example, 5 gives true and false.
        float floatValue = ((Number) ((DeltaFunction) scrollableStateAdapter.scrollBy).invoke(Float.valueOf(delta))).floatValue();
        ((kj6) scrollableStateAdapter.flingInProgress).setValue(floatValue > 0.0f);
        ((kj6) scrollableStateAdapter.dragInProgress).setValue(floatValue < 0.0f);
        return floatValue;
    }
}
