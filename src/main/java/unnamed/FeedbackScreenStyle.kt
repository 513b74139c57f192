package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowInsetsController
import android.graphics.Color
import android.view.WindowInsets

/**
 * The theme attribute of the text colour on a success feedback screen.
 */
fun themeTextColor(): Int = ThemeAttrs.colorTextPrimary

/**
 * The colour an attribute (or colour resource) resolves to in the context's theme.
 */
fun resolveLambda(context: Context, attr: Int): Int = ColorResolver.resolve(context, attr)

/**
 * Gives the status bar icons the tone of the given text colour: light icons for a light colour,
 * dark icons for a dark one.
 */
fun applyStatusBarTextColor(activity: Activity, color: Int) {
    val lightIcons = Color.luminance(color) > 0.5
    activity.window.insetsController?.setSystemBarsAppearance(
        if (lightIcons) 0 else WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
    )
}

/**
 * Pads a top bar below the status bar.
 */
fun View.configureToolbar() {
    setOnApplyWindowInsetsListener { view, insets ->
        view.setPadding(view.paddingLeft, insets.getInsets(WindowInsets.Type.statusBars()).top, view.paddingRight, view.paddingBottom)
        insets
    }
}

/**
 * Pads a screen's content above the navigation bar.
 */
fun View.configureContent() {
    setOnApplyWindowInsetsListener { view, insets ->
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.getInsets(WindowInsets.Type.navigationBars()).bottom)
        insets
    }
}
