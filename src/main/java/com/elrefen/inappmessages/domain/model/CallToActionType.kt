/*
 * Enumerates two call-to-action kinds, BUTTON and LINK, with no extra data.
 */
package com.elrefen.inappmessages.domain.model

enum class CallToActionType {
    BUTTON,
    LINK
}
