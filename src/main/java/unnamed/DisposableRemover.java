/*
 * A Disposable that, on dispose, reads the holder's current value and removes that value's entry
 * from the owner's entries. It does nothing when the holder's value is null.
 */
package unnamed;

public final class DisposableRemover implements Disposable {
    public final StateOwner owner;
    public final StateOwner.Holder stateHolder;

    public DisposableRemover(StateOwner stateOwner, StateOwner.Holder holder) {
        this.owner = stateOwner;
        this.stateHolder = holder;
    }

    @Override
    public final void dispose() {
        StateOwner.Holder.Value value = (StateOwner.Holder.Value) this.stateHolder.currentValue.getValue();
        if (value != null) {
            StateOwner.Entry entry = value.entry;
            this.owner.entries.remove(entry);
        }
    }
}
