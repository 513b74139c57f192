package com.elrefen.ui.utils.markdown.markwon

import android.view.View

/**
 * Link handler for notifications that ignores the clicked view and link.
 */
internal object NotificationsNoOpLinkHandler : (View, String) -> Unit {
    /**
     * Clicks on notification links do nothing.
     */
    override fun invoke(view: View, link: String) = Unit
}
