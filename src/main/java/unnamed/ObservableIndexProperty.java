/*
 * Observable integer index tied to an IndexedItems holder. On a change, onChange launches an
 * IndexChangeCoroutine with the old and new index, but only when the new index differs from the
 * old one and lies within the holder's items.
 */
package unnamed;

public final class ObservableIndexProperty extends ObservableValue {
    public final IndexedItems holder;

    public ObservableIndexProperty(final Integer value, final IndexedItems holder) {
        super(value);
        this.holder = holder;
    }

    @Override
    public final void onChange(final PropertyHandle property, final Object o, final Object o2) {
        ParameterChecks.checkParameter(property, "property");
        final int intValue = ((Number)o).intValue();
        final int intValue2 = ((Number)o2).intValue();
        // Example with 3 items: a change from 1 to 2 launches the coroutine, while changes to 3,
        // to -1, or from 1 to 1 do nothing.
        if (intValue2 != intValue && intValue2 >= 0 && intValue2 < this.holder.items.size()) {
            final IndexedItems holder = this.holder;
            // Each change creates a new MainScope, so the coroutine runs on the main dispatcher
            // and is not tied to any caller's scope.
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new IndexChangeCoroutine(holder, intValue, intValue2, null));
        }
    }
}
