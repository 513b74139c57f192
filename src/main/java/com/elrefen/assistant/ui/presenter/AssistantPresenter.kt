package com.elrefen.assistant.ui.presenter

/**
 * The assistant's initial state presenter as its screen drives it: attached, it fills the screen;
 * destroyed, it lets the screen go.
 */
interface AssistantPresenter {
    fun attach(view: AssistantInitialStateView)

    fun onDestroy()
}
