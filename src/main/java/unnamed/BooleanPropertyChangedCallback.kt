/*
 * Runs onChange only for changes of its own flag.
 */
package unnamed

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

/**
 * Calls onChange when the observed flag changes.
 */
class BooleanPropertyChangedCallback(
    private val field: ObservableBoolean,
    private val onChange: () -> Unit,
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // The check is by identity, so changes from any other observable this callback is added to
        // are ignored.
        if (sender === field) {
            onChange()
        }
    }
}
