package com.elrefen.web

import com.elrefen.ui.common.component.topbar.BackgroundColor
import com.elrefen.ui.common.component.topbar.ColorVariant

/**
 * The web screen's logic as the bridge handlers reach it: `unnamed.WebViewPresenter`.
 */
interface WebBL {
    fun updateTopBar(
        backgroundColor: BackgroundColor?,
        visible: Boolean?,
        showBack: Boolean?,
        title: String?,
        subtitle: String?,
        leftItems: java.util.ArrayList<*>?,
        rightItems: java.util.ArrayList<*>?,
        forceReset: Boolean?,
        colorVariant: ColorVariant?,
    )
}
