package com.elrefen.messenger.config.domain

/*
* Builds the ?debug=<value> query suffix for a debug label
* */
internal object DebugLabelPrefix : (String) -> String {
    /**
     * For example, "abc" becomes "?debug=abc"; the value is inserted without encoding.
     */
    override fun invoke(value: String): String = "?debug=$value"
}
