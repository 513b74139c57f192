package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * Click on a phone line row's radio button: the adapter selects the row's item.
 */
class RadioClickListener(
    private val radioButton: AppCompatRadioButton,
    private val adapter: PhoneLineSubscriptionAdapter,
    private val position: Int,
    private val item: PhoneLineSubscriptionItemViewModel
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.selectItem(position, item)
    }
}
