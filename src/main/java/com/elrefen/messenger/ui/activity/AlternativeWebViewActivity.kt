/*
 * Variant of WebViewActivity that swaps in the white layout, reports white navigation bars to the
 * fragment factory and builds a WhiteTopBarController in place of the default top bar. Injection
 * goes through the invite component rather than the join component the base class uses. Each
 * override returns a fixed result.
 */
package com.elrefen.messenger.ui.activity

import android.widget.ImageView

import androidx.appcompat.widget.Toolbar

import com.google.android.material.appbar.AppBarLayout
import com.elrefen.messenger.R
import com.elrefen.ui.common.component.topbar.ColorVariant
import com.elrefen.ui.common.component.topbar.TopBarActionsLayout

import javax.inject.Inject

import unnamed.ActivityComponent2
import unnamed.AppInjectionComponent
import unnamed.Injector
import unnamed.NuWrapper
import unnamed.TopBarCallbacks
import unnamed.TopBarActionsController
import unnamed.WhiteNavBarsSetting

class AlternativeWebViewActivity : WebViewActivity() {

    @Inject
    lateinit var whiteNavBarsEnabled: WhiteNavBarsSetting

    override fun createInjector(appInjectionComponent: AppInjectionComponent): Injector<AlternativeWebViewActivity> {
        // The cast expects the app component to be an ActivityComponent2; any other component type
        // throws ClassCastException.
        return (appInjectionComponent as ActivityComponent2).createInviteComponent(NuWrapper(this))
    }

    override val defaultColorVariant: ColorVariant
        get() {
            // Requires the injected setting
            whiteNavBarsEnabled
            return ColorVariant.REGULAR
        }

    override fun createTopBarController(
        appBarLayout: AppBarLayout?,
        toolbar: Toolbar?,
        logoImage: ImageView?,
        primaryActions: TopBarActionsLayout?,
        secondaryActions: TopBarActionsLayout?,
        topBarActionsController: TopBarActionsController,
    ): TopBarCallbacks {
        whiteNavBarsEnabled
        // Always passes the REGULAR variant, independent of defaultColorVariant; the different
        // look comes from WhiteTopBarController's colour attributes.
        return WhiteTopBarController(
            this,
            appBarLayout,
            toolbar,
            logoImage,
            primaryActions,
            secondaryActions,
            topBarActionsController,
            ColorVariant.REGULAR,
        )
    }

    override fun usesWhiteNavBars(): Boolean {
        whiteNavBarsEnabled
        // Returning true makes the base onCreate pass true to the fragment factory's create when
        // it builds a new fragment.
        return true
    }

    override fun inflateLayout() {
        whiteNavBarsEnabled
        // Replaces the base screen_web_container layout, so it must still provide the view ids the
        // base onCreate looks up, such as main_container, action_bar and fragment.
        setContentView(R.layout.profile_webview_activity_white)
    }
}
