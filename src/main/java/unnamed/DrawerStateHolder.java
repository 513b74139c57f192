/*
 * Builds the observable state behind a drawer: the current DrawerValue, a pending value, a content
 * slot and derived offset states, storing thresholds, spec and offset transition unchanged.
 * getContent reads the value held in the content slot.
 */
package unnamed;

import androidx.compose.material.DrawerValue;

public final class DrawerStateHolder<T> {
    public final FloatMapper2 thresholds;
    public final DefaultTypeLazy stateSpec;
    public final ValueSource<Float> offsetTransition;
    public final LongState currentValue;
    public final ViewStateConfig offsetState;
    public final FloatState anchorOffset;
    public final LongState pendingValue;
    public final LongState contentSlot;

    public DrawerStateHolder(
            DrawerValue initialValue,
            FloatMapper2 thresholds,
            DefaultTypeLazy stateSpec,
            ValueSource offsetTransition) {
        this.thresholds = thresholds;
        this.stateSpec = stateSpec;
        this.offsetTransition = offsetTransition;
        new DefaultDrawerSpec(2);
        // Starts at initialValue, while pendingValue below starts as null.
        this.currentValue = StateFactory.createState(initialValue);
        // The computations receive this while anchorOffset, pendingValue and contentSlot are still
        // null, so they must not read those fields during construction.
        StateFactory.createComputedState(new AnchorOffsetComputation(this));
        this.offsetState = StateFactory.createComputedState(new OffsetStateComputation(this));
        // NaN compares unequal to every number, itself included, so checks on this value need
        // Float.isNaN.
        this.anchorOffset = new FloatState(Float.NaN);
        ThresholdsComputation computation = new ThresholdsComputation(this);
        // Reading the field makes sure StateDefaults is initialized
        TimedValueCache<IntRef> cache = StateDefaults.DEFAULT_CACHE;
        new ViewStateConfig<>(computation, Clock.DEFAULT);
        new FloatState(0.0f);
        this.pendingValue = StateFactory.createState(null);
        this.contentSlot = StateFactory.createState(new ContentSlotValue<>(ContentDefaults.EMPTY));
    }

    /**
     * The slot's value must be a FloatValueConverter or this cast throws; the type argument T is
     * not checked.
     */
    public final FloatValueConverter<T> getContent() {
        return (FloatValueConverter<T>) this.contentSlot.getValue();
    }
}
