/*
 * Keeps one ObservableBoolean in step with a combination of several source booleans. bind computes
 * the current combined value once, then registers a single shared callback on every source so
 * later changes are forwarded to the result.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;

import java.util.Iterator;

public final class ObservableBinder {
    public PropertyChangeForwarder callback;
    public final BooleanInverterFunction combiner;
    public final ObservableBoolean[] sources;

    public ObservableBinder(BooleanInverterFunction combiner, ObservableBoolean... sources) {
        this.combiner = combiner;
        this.sources = sources;
    }

    public final void bind(ObservableBoolean result) {
        BooleanInverterFunction booleanInverterFunction = this.combiner;
        ObservableBoolean[] observableBooleanArr = this.sources;
        // The initial value is set before listening starts, so the result is correct even if no
        // source ever changes. A null from the combiner would fail on unboxing in set.
        result.set((Boolean) booleanInverterFunction.apply(observableBooleanArr));
        // The field is overwritten with a new callback each time bind runs.
        this.callback = new PropertyChangeForwarder(new SourceChangeHandler(0, this, result));
        Iterator sourceIterator = LazySequence.fromArray(observableBooleanArr).iterator;
        while (sourceIterator.hasNext()) {
            ((ObservableBoolean) sourceIterator.next()).addOnPropertyChangedCallback(this.callback);
        }
    }
}
