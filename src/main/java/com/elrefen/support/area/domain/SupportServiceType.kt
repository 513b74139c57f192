/*
 * Kinds of support service: link, support chat, or UNKNOWN.
 */
package com.elrefen.support.area.domain

enum class SupportServiceType {
    LINK, SUPPORT_CHAT, UNKNOWN;

    companion object
}
