/*
 * Forwards every data-binding property change to SimpleAction.perform, whichever observable or
 * property id changed.
 */
package unnamed;

import androidx.databinding.Observable;

public final class PropertyChangeForwarder extends Observable.OnPropertyChangedCallback {
    public final SimpleAction callback;

    public PropertyChangeForwarder(SimpleAction simpleAction) {
        this.callback = simpleAction;
    }

    @Override
    public final void onPropertyChanged(Observable observable, int i) {
        this.callback.perform();
    }
}
