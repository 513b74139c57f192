/*
 * Sets an action bar's title from the activity's string resources and enables its up button.
 */
package com.elrefen.accountwidget.ui

import com.elrefen.accountwidget.R
import androidx.appcompat.app.ActionBar

/**
 * Implementing the function type lets an instance be passed wherever an (ActionBar) -> Unit lambda
 * is expected.
 */
internal class WidgetSettingsActionBarSetup(private val activity: AccountWidgetSettingsActivity2) : (ActionBar) -> Unit {

    override fun invoke(actionBar: ActionBar) {
        actionBar.setTitle(activity.getString(R.string.account_widget_settings_title))
        actionBar.setDisplayHomeAsUpEnabled(true)
    }
}
