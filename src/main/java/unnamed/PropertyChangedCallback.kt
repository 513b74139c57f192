package unnamed

import androidx.databinding.Observable

/**
 * Runs the given action on every property change of the observable it is added to, whichever
 * property changed.
 */
class PropertyChangedCallback(private val onChanged: () -> Unit) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        onChanged()
    }
}
