/*
 * Duration values whose label, also returned by toString, equals the constant name.
 */
package com.elrefen.web.bridge

public enum class FeedbackMessageDuration(
    public val label: String,
) {
    PERSISTENT("PERSISTENT"),
    ;

    override fun toString(): String = label

    public companion object
}
