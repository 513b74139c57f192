/*
 * Turns every ObservableList change notification into a single callback that receives the whole
 * list. The range callbacks discard their positions and counts and route through onChanged, so the
 * observer always gets the current list and must rescan it rather than apply a delta.
 */
package unnamed;

import androidx.databinding.ObservableList;

public class ListChangeObserver<T extends ObservableList> extends ObservableList.OnListChangedCallback<T> {
    public final ResultCallback6 observer;

    public ListChangeObserver(ResultCallback6<T> resultCallback6) {
        this.observer = resultCallback6;
    }

    @Override
    public final void onChanged(T t) {
        this.observer.accept(t);
    }

    @Override
    public final void onItemRangeChanged(T observableList, int i, int i2) {
        onChanged(observableList);
    }

    @Override
    public final void onItemRangeInserted(T observableList, int i, int i2) {
        onChanged(observableList);
    }

    @Override
    public final void onItemRangeMoved(T observableList, int i, int i2, int i3) {
        onChanged(observableList);
    }

    @Override
    public final void onItemRangeRemoved(T observableList, int i, int i2) {
        onChanged(observableList);
    }
}
