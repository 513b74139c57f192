/*
 * Hosts the inbox screen. Its injector comes from the application component cast to
 * InboxInjectionComponent. onCreate styles the navigation bars from the injected setting before
 * inflating the layout. setUpActionBar, the InboxActivityCallback member, installs the toolbar and
 * sets its title and up navigation. onResume reports the screen to the tracker.
 */
package com.elrefen.inbox.feed.ui.view

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.elrefen.commons.analytics.Screen
import javax.inject.Inject
import unnamed.ActionBarProvider
import unnamed.ActivityModule
import unnamed.BaseActivity
import unnamed.InboxActivityCallback
import unnamed.InboxInjectionComponent
import unnamed.Injectable
import unnamed.Injector
import unnamed.NavigationBarStyler
import unnamed.R
import unnamed.WhiteNavBarsSetting
import unnamed.AppInjectionComponent

/**
 * Activity showing the inbox.
 */
class InboxActivity : BaseActivity(), Injectable, InboxActivityCallback {

    @Inject lateinit var actionBarProvider: ActionBarProvider

    @Inject lateinit var whiteNavBarsEnabled: WhiteNavBarsSetting

    /**
     * The cast throws ClassCastException if the application component does not implement
     * InboxInjectionComponent.
     */
    override fun createInjector(applicationInjectionComponent: AppInjectionComponent): Injector<InboxActivity> =
        (applicationInjectionComponent as InboxInjectionComponent).inboxActivityInjector(ActivityModule(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val whiteNavBars = whiteNavBarsEnabled.get()
        NavigationBarStyler.apply(this, whiteNavBars)
        setContentView(R.layout.inbox_activity_white)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so each return to the activity tracks the inbox screen again.
        screenTracker().trackScreen(Screen.INBOX)
    }

    override fun setUpActionBar(title: String) {
        setToolbar(findViewById<Toolbar>(R.id.action_bar))
        // If the provider yields no action bar, the title and up button are skipped, but
        // actionBarConfigured is still set to true.
        actionBarProvider.getActionBar(this).ifPresent { actionBar ->
            actionBar.setTitle(title)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        actionBarConfigured = true
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
