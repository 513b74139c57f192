/*
 * Sets the settings activity's action bar to show the widget-settings title and an up arrow
 * whenever this object is invoked as a function.
 */
package com.elrefen.accountwidget.ui

import com.elrefen.accountwidget.R
import unnamed.ActionBarConfig

internal class WidgetSettingsActionBarSetup(private val activity: WidgetSettingsActivity) : (ActionBarConfig) -> Unit {

    override fun invoke(actionBar: ActionBarConfig) {
        actionBar.setTitle(activity.getString(R.string.account_widget_settings_title))
        actionBar.setDisplayHomeAsUp(true)
    }
}
