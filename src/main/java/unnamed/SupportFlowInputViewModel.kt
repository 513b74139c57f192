package unnamed

import com.elrefen.support.supportflow.ui.model.SupportFlowContext
import java.io.Serializable

/** A text input of a multi-input step: the context key its text is kept under, its hint and its text. */
data class SupportFlowInputViewModel(
    val context: SupportFlowContext,
    val placeholder: String?,
    var value: String = ""
) : Serializable

/** The multi-input step's name for its inputs. */
typealias InputElement = SupportFlowInputViewModel
