/*
 * Builds the settings screen shared by the widget variants. onCreate tints the status bar,
 * installs the toolbar as the action bar with a title and up navigation, forces campaign mode off,
 * then hosts the settings fragment. The fragment's arguments come from the subclass hooks and the
 * launching intent. Subclasses must supply getWidgetType and may override getWidgetBackground, but
 * cannot change this order of steps.
 */
package com.elrefen.accountwidget.ui

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.elrefen.accountwidget.domain.NativeWidgetBackground
import com.elrefen.accountwidget.domain.NativeWidgetType
import javax.inject.Inject
import unnamed.ActionBarProvider
import unnamed.AuthRequest
import unnamed.DisableCampaignModeAction
import unnamed.Injectable
import unnamed.R
import unnamed.CampaignModeState
import unnamed.StatusBars
import unnamed.ThemeAttrs
import unnamed.applyWindowInsets

/**
 * Settings activity shared by all native widget types; it initializes
 * [AccountWidgetSettingsFragment] with the corresponding [NativeWidgetType]
 * and [NativeWidgetBackground] values.
 */
abstract class AccountWidgetSettingsActivity2 : AuthRequest(), Injectable {

    @Inject
    internal lateinit var actionBarProvider: ActionBarProvider

    @Inject
    internal lateinit var disableCampaignMode: DisableCampaignModeAction

    abstract fun getWidgetType(): NativeWidgetType

    open fun getWidgetBackground(): NativeWidgetBackground {
        return NativeWidgetBackground.REGULAR
    }

    /**
     * Final, so subclasses can only change what the fragment receives, through the two hooks
     * above.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBars.setStatusBarColor(this, ThemeAttrs.resolveColor(this, R.attr.topBarTextColor))
        setContentView(R.layout.screen_account_widget_settings)

        val toolbar = findViewById<Toolbar>(R.id.action_bar)
        setSupportActionBar(toolbar)
        // The provider returns an Optional; when it is empty, the title and up arrow are skipped
        // without error.
        actionBarProvider.getActionBar(this).orElse(null)?.let { actionBar ->
            actionBar.title = getString(R.string.account_widget_settings_title)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        // Set only after setSupportActionBar has installed the toolbar.
        toolbarInitialized = true

        // Pushes DEFINITELY_DISABLED onto the repository's state stream every time this screen is
        // created, including on recreation.
        disableCampaignMode.campaignModeRepository.state.onNext(CampaignModeState.DEFINITELY_DISABLED)

        with(supportFragmentManager.beginTransaction()) {
            val widgetType = getWidgetType()
            val widgetBackground = getWidgetBackground()
            // Defaults to false when the launching intent lacks the extra.
            val openedFromWidget = intent.getBooleanExtra("extra_opened_from_widget", false)
            val fragment = AccountWidgetSettingsFragment().apply {
                arguments = Bundle().apply {
                    // Enums travel by name, so the fragment must read these exact keys and map the
                    // names back to the same enum constants.
                    putString("native_widget_type_key", widgetType.name)
                    putString("native_widget_background_key", widgetBackground.name)
                    putBoolean("opened_from_widget_key", openedFromWidget)
                }
            }
            // Using replace rather than add means a recreated activity swaps in a fresh fragment
            // under the same tag instead of stacking a second one.
            replace(R.id.fragment_container, fragment, "activeFragment")
            commit()
        }

        findViewById<android.view.View>(R.id.fragment_container).applyWindowInsets()
    }
}
