/*
 * Shows web content in a screen whose toolbar the web page can take over. onCreate reads the
 * WebUIConfiguration stored by readIntentExtras and finishes at once if none arrived. Otherwise it
 * inflates the layout, picks the fragment transition, and either reuses the tagged fragment after
 * a restore or creates and adds a new one. Once the fragment reports it is initialized, the
 * activity hands it a top bar controller and layout actions; subclasses change the layout, bar
 * colours and controller through the open members. A config_changed broadcast is relayed to the
 * fragment as a session renewal until onDestroy unregisters the receiver.
 */
package com.elrefen.messenger.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar

import com.google.android.material.appbar.AppBarLayout
import com.lordalin.platform.commons.compat.getSerializableCompat
import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.onDone
import com.elrefen.messenger.R
import com.elrefen.messenger.ui.fragment.WebNavigationFragment
import com.elrefen.messenger.ui.fragment.WebNavigationFragmentFactory
import com.elrefen.ui.common.component.topbar.ColorVariant
import com.elrefen.ui.common.component.topbar.TopBarActionsLayout
import com.elrefen.web.ui.WebUIConfiguration

import javax.inject.Inject

import unnamed.ActivityComponent2
import unnamed.BaseActivity
import unnamed.AppInjectionComponent
import unnamed.DeferredFactory
import unnamed.GetDefaultColorVariant
import unnamed.Injector
import unnamed.NuWrapper
import unnamed.TopBarCallbacks
import unnamed.TopBarActionsController
import unnamed.TopBarView
import unnamed.ToolbarState
import unnamed.WebViewLayoutAction
import unnamed.WebViewLayoutRestoreAction
import unnamed.WebViewScreen
import unnamed.overrideActivityTransition
import unnamed.overrideFragmentTransition

/**
 * Hosts one WebNavigationFragment, found by the tag "WebNavigationFragment", in a screen with a
 * top bar. It is a BaseActivity, whose home indicator the web content sets through its toolbar handler.
 */
open class WebViewActivity : BaseActivity(), WebViewScreen {

    @Inject lateinit var webNavigationFragmentBuilder: WebNavigationFragmentFactory

    @Inject lateinit var deferredFactory: DeferredFactory

    @Inject lateinit var topBarActionsController: TopBarActionsController

    @Inject lateinit var getDefaultColorVariant: GetDefaultColorVariant

    /**
     * Null until readIntentExtras finds the extra; onCreate and finish test it to tell whether
     * webUIConfiguration was ever assigned.
     */
    private var intentUiConfiguration: WebUIConfiguration? = null

    /**
     * Assigned in onCreate from intentUiConfiguration; reading it earlier throws
     * UninitializedPropertyAccessException, which is why finish checks intentUiConfiguration
     * first.
     */
    private lateinit var webUIConfiguration: WebUIConfiguration

    /**
     * Builds the controller the fragment uses to restyle the toolbar. It is called from the onDone
     * callback in onCreate with views looked up by id, which may be missing from the layout, hence
     * the nullable parameters.
     */
    open fun createTopBarController(
        appBarLayout: AppBarLayout?,
        toolbar: Toolbar?,
        logoImage: ImageView?,
        primaryActions: TopBarActionsLayout?,
        secondaryActions: TopBarActionsLayout?,
        topBarActionsController: TopBarActionsController,
    ): TopBarCallbacks {
        return TopBarView(
            this,
            appBarLayout,
            toolbar,
            logoImage,
            primaryActions,
            secondaryActions,
            topBarActionsController,
            defaultColorVariant,
        )
    }

    /**
     * Returns the main_container id, the same view whose layout params onCreate captures and later
     * assigns back.
     */
    override fun getContainerId(): Int = R.id.main_container

    override fun readIntentExtras(intent: Intent) {
        // Stays null when the extra is absent, which makes onCreate finish the activity.
        intentUiConfiguration = intent.getSerializableCompat(
            "extra_ui_configuration", WebUIConfiguration::class.java,
        )
    }

    override val hasTopBar: Boolean
        get() = true

    override val isHomeButtonHidden: Boolean
        get() = false

    open val defaultColorVariant: ColorVariant
        get() {
            // Requires the injected color variant source
            getDefaultColorVariant
            return ColorVariant.REGULAR
        }

    override fun finish() {
        super.finish()
        // The null check guards the lateinit, which stays unset when onCreate finished early; a
        // modal screen slides out downward, the reverse of its slide-up entry.
        if (intentUiConfiguration != null && webUIConfiguration.modalTransition) {
            this.overrideActivityTransition(R.anim.slide_out_to_bottom_with_fade_out)
        }
    }

    open fun usesWhiteNavBars(): Boolean {
        return false
    }

    open fun inflateLayout() {
        setContentView(R.layout.screen_web_container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no configuration the activity finishes, and onCreate returns before any layout or
        // fragment setup.
        intentUiConfiguration?.let { webUIConfiguration = it } ?: return finish()
        inflateLayout()

        // noTransition wins when both flags are set; with neither set, the default transition is
        // left unchanged.
        when {
            webUIConfiguration.noTransition -> {
                overrideFragmentTransition(DEFAULT_VALUE, DEFAULT_VALUE)
            }
            webUIConfiguration.modalTransition -> {
                overrideFragmentTransition(
                    R.anim.slide_in_up_with_fade_in,
                    R.anim.no_anim_activity,
                )
            }
        }

        // After a restore, the fragment manager has already re-added the tagged fragment, so it is
        // looked up rather than created again, which avoids a duplicate. On first launch a new
        // fragment is built and added. The cast throws if no fragment with that tag exists.
        val webNavigationFragment: WebNavigationFragment =
            savedInstanceState?.run {
                supportFragmentManager.findFragmentByTag("WebNavigationFragment") as WebNavigationFragment
            }
                ?: webNavigationFragmentBuilder
                    .withUIConfiguration(webUIConfiguration)
                    .create(usesWhiteNavBars())
                    .also { fragment -> showWebNavigationFragment(fragment) }

        // Set on whichever instance is used, restored or new.
        webNavigationFragment.setHasOptionsMenu(true)

        val toolbar = findViewById<Toolbar>(R.id.action_bar)
        setSupportActionBar(toolbar)

        // The params object read here is the one the callback below assigns back and the one both
        // layout actions receive.
        val webContainerParams = findViewById<View>(R.id.main_container)
            .layoutParams as RelativeLayout.LayoutParams

        // Runs whenever the fragment reports initialization, which may come after the fragment was
        // removed; isAdded guards the view access.
        webNavigationFragment.onInitialized(deferredFactory).onDone(ExecutionContext.DIRECT) {
            // Re-apply the container layout once the web content is initialized
            if (webNavigationFragment.isAdded) {
                findViewById<View>(R.id.main_container).layoutParams = webContainerParams
            }
            // The web content then drives the screen's toolbar: its title, colours and actions.
            webNavigationFragment.setDefaultToolbarState(ToolbarState(null, null, null, null, null, null, null, null, defaultColorVariant, null, null, 0))
            // Passes the fragment the controller from the overridable createTopBarController, plus
            // the two actions it uses to change and then restore the container layout.
            webNavigationFragment.enableToolbarCustomization(
                createTopBarController(findViewById(R.id.webview_toolbar), toolbar, findViewById(R.id.transparent_action_bar_background),
                    findViewById(R.id.left_icons), findViewById(R.id.right_icons), topBarActionsController),
                WebViewLayoutAction(this, webContainerParams),
                WebViewLayoutRestoreAction(this, webContainerParams),
            )
        }

        // Registered through stateHolder and removed in onDestroy; each config_changed broadcast
        // becomes a renewSessionReceived call on the fragment.
        with(IntentFilter()) {
            addAction("com.elrefen.messenger.action.config_changed")
            stateHolder.registerReceiver(renewSessionReceiver, this)
        }

        // Back press finishes the activity directly instead of going back inside the web content,
        // so finish's exit animation applies.
        onBackPressedDispatcher.addCallback(this) { finish() }
    }

    override fun onDestroy() {
        stateHolder.unregisterReceiver(renewSessionReceiver)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val uiConfiguration = intent.getSerializableCompat(
            "extra_ui_configuration",
            WebUIConfiguration::class.java,
        )

        // A new intent with a configuration only loads its url in the existing fragment; the rest
        // of that configuration is not applied.
        uiConfiguration?.let { getWebNavigationFragment()?.loadUrl(it.url) }
    }

    override fun onPause() {
        // The fragment hears it is hidden before the base pause runs, and hears it is visible only
        // after the base resume completes.
        getWebNavigationFragment()?.onFragmentNotVisible()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        getWebNavigationFragment()?.onFragmentVisible()
    }

    /**
     * Null until the fragment is added, for example while onCreate's commit is still pending or
     * after an early finish.
     */
    fun getWebNavigationFragment(): WebNavigationFragment? =
        supportFragmentManager.findFragmentByTag("WebNavigationFragment") as WebNavigationFragment?

    private fun showWebNavigationFragment(webNavigationFragment: WebNavigationFragment) {
        // commit is asynchronous, so the fragment cannot be found by tag until the transaction
        // runs.
        with(supportFragmentManager.beginTransaction()) {
            add(R.id.fragment, webNavigationFragment, "WebNavigationFragment")
            commit()
        }
    }

    /**
     * Looks the fragment up on each broadcast instead of holding a reference, so it reaches
     * whatever fragment currently carries the tag, or does nothing when none does.
     */
    private val renewSessionReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {

            override fun onReceive(context: Context, intent: Intent) {
                val webNavigationFragment: WebNavigationFragment? =
                    supportFragmentManager.findFragmentByTag("WebNavigationFragment") as WebNavigationFragment?

                webNavigationFragment?.renewSessionReceived()
            }
        }

    /**
     * Uses the join component; AlternativeWebViewActivity overrides this with the invite
     * component.
     */
    override fun createInjector(appInjectionComponent: AppInjectionComponent): Injector<out WebViewActivity> =
        (appInjectionComponent as ActivityComponent2)
            .createJoinComponent(NuWrapper(this))

    companion object {
        // Passed as both fragment transition animations when noTransition is set.
        const val DEFAULT_VALUE = 0
    }
}
