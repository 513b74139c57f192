/*
 * Closed set of locations an in-app message can be tied to.
 */
package com.elrefen.inappmessages.domain.model

internal enum class MessageLocation {
    GLOBAL,
    ACCOUNT,
    EXPLORE,
    SETTINGS,
    ASSISTANT,
    SUPPORT,
    START,
    VALORIZA,
    MAIS,
    INVOICES
}
