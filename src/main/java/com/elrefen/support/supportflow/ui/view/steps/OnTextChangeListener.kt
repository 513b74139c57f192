package com.elrefen.support.supportflow.ui.view.steps

/** Hears that the text of one of a step's inputs changed. */
fun interface OnTextChangeListener {
    fun onTextChanged()
}
