package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elrefen.support.supportflow.ui.model.SupportFlowOptionViewModel

/** A row of an option of the support flow: its text; a tap hands the option to the listener. */
abstract class OptionRenderer<T : SupportFlowOptionViewModel>(private val listener: OptionSelectionListener) : ViewBinder<T>() {
    override fun createView(layoutInflater: LayoutInflater, viewGroup: ViewGroup): View =
        layoutInflater.inflate(R.layout.support_flow_option_row, viewGroup, false).apply {
            setOnClickListener { listener.onSelected(data) }
        }

    override fun recycle() {
        view.findViewById<TextView>(R.id.supportflow_option_text).text = data.text
        val detail = detail()
        view.findViewById<TextView>(R.id.supportflow_option_detail).apply {
            text = detail
            visibility = if (detail == null) View.GONE else View.VISIBLE
        }
    }

    open fun detail(): String? = null
}

/** An option that only has its text. */
class SimpleOptionRenderer(listener: OptionSelectionListener) :
    OptionRenderer<SupportFlowOptionViewModel.SimpleSupportFlowOptionViewModel>(listener)

/** An option with its text and a description under it. */
class ComplexOptionRenderer(listener: OptionSelectionListener) :
    OptionRenderer<SupportFlowOptionViewModel.ComplexSupportFlowOptionViewModel>(listener) {
    override fun detail(): String = data.description
}

/** An option that opens a link: its text and the link's text. */
class LinkOptionRenderer(listener: OptionSelectionListener) :
    OptionRenderer<SupportFlowOptionViewModel.LinkSupportFlowOptionViewModel>(listener) {
    override fun detail(): String = data.linkText
}
