package unnamed

import com.elrefen.support.supportflow.ui.model.SupportFlowOptionViewModel

/** Hears the option the user taps in a step of the support flow. */
interface OptionSelectionListener {
    fun onSelected(item: SupportFlowOptionViewModel)
}
