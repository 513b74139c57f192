/*
 * Keeps all of TopBarView's behaviour and replaces only the theme attributes it reads for colours:
 * primary text colour for text and the plain background colour for the bar.
 * AlternativeWebViewActivity builds it in createTopBarController.
 */
package com.elrefen.messenger.ui.activity

import android.widget.ImageView

import androidx.appcompat.widget.Toolbar

import com.google.android.material.appbar.AppBarLayout
import com.elrefen.messenger.R
import com.elrefen.ui.common.component.topbar.ColorVariant
import com.elrefen.ui.common.component.topbar.TopBarActionsLayout

import unnamed.TopBarActionsController
import unnamed.TopBarView

class WhiteTopBarController(
    activity: WebViewActivity,
    appBarLayout: AppBarLayout?,
    toolbar: Toolbar?,
    logoImage: ImageView?,
    primaryActions: TopBarActionsLayout?,
    secondaryActions: TopBarActionsLayout?,
    topBarActionsController: TopBarActionsController,
    colorVariant: ColorVariant,
) : TopBarView(
    activity,
    appBarLayout,
    toolbar,
    logoImage,
    primaryActions,
    secondaryActions,
    topBarActionsController,
    colorVariant,
) {

    override fun getTextColorAttr(): Int? = R.attr.colorTextPrimary

    override fun getBackgroundAttr(): Int = R.attr.colorBackground
}
