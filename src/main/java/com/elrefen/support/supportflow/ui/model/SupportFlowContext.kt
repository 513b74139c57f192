package com.elrefen.support.supportflow.ui.model

import java.io.Serializable

/**
 * What an answer adds to the flow's context: an option's key and value pair, or the key under which
 * a typed text is kept.
 */
sealed class SupportFlowContext : Serializable {
    data class PairContext(val pair: Pair<String, String>?) : SupportFlowContext()

    data class KeyContext(val key: String) : SupportFlowContext()

    data class ValueContext(val value: String) : SupportFlowContext()
}
