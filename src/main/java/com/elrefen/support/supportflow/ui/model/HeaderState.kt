/*
 * Three header modes a step can pick: hidden, title with progress, or title alone.
 */
package com.elrefen.support.supportflow.ui.model

enum class HeaderState {
    INVISIBLE,
    TITLE_AND_PROGRESS,
    ONLY_TITLE
}
