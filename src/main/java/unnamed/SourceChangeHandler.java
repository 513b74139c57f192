package unnamed;

import androidx.databinding.ObservableBoolean;

/**
 * Recomputes a bound result when one of the binder's sources changes (kind 0: boolean sources
 * combined by the binder's function).
 */
public final class SourceChangeHandler implements SimpleAction {
    public final int kind;
    public final ObservableBinder binder;
    public final ObservableBoolean result;

    public SourceChangeHandler(int kind, ObservableBinder binder, ObservableBoolean result) {
        this.kind = kind;
        this.binder = binder;
        this.result = result;
    }

    @Override
    public void perform() {
        result.set((Boolean) binder.combiner.apply(binder.sources));
    }
}
