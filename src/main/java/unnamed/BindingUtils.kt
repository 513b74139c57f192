package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding

/**
 * Data binding helpers of the settings screens: inflating a bound layout, and following an
 * observable's changes.
 */
object BindingUtils {

    @JvmStatic
    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T =
        DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent)

    /**
     * Calls onChange on each change of the observable.
     */
    @JvmStatic
    fun observe(observable: Observable, onChange: () -> Unit) {
        observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = onChange()
        })
    }
}
