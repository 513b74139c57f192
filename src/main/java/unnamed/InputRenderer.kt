package unnamed

import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elrefen.support.supportflow.ui.view.steps.OnTextChangeListener
import com.lordalin.mistica.input.TextInput

/** A text input of a multi input step: its placeholder; each edit keeps the text as the input's value. */
class InputRenderer(private val listener: OnTextChangeListener) : ViewBinder<InputElement>() {
    override fun createView(layoutInflater: LayoutInflater, viewGroup: ViewGroup): View =
        TextInput(viewGroup.context).apply {
            addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    data.value = s.toString()
                    listener.onTextChanged()
                }
            })
        }

    override fun recycle() {
        (view as TextInput).apply {
            hint = data.placeholder
            if (text != data.value) setText(data.value)
        }
    }
}
