/*
 * Hosts a live chat screen whose content and menu follow a presenter. onCreate wraps the inflated
 * layout in a keyboard-detecting frame, then attaches the presenter with the "source_feature"
 * intent extra. The presenter reacts through showFragment and setState. setState toggles the chat
 * host, loading and error views and caches whether the end-chat menu item may show. Resume and
 * pause report foreground status to the presenter, and the menu item and the error view's button
 * call back into it.
 */
package com.elrefen.messenger.conversations.liveperson.ui.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.elrefen.messenger.conversations.liveperson.ui.presenter.LivePersonPresenter
import unnamed.ApplicationComponent
import unnamed.BaseActivity
import unnamed.ComponentBuilder
import unnamed.Ids
import com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector as KeyboardDetector
import unnamed.KeyboardDetectingFrameLayout as KeyboardLayout
import unnamed.LivePersonActivityModule
import unnamed.LivePersonBinding
import unnamed.LivePersonView
import unnamed.OrientationLocker
import unnamed.StringResources
import unnamed.LivePersonState
import unnamed.AppInjectionComponent

class LivePersonActivity : BaseActivity(), LivePersonView {

    enum class SourceFeature(val value : String) {
        AURA("aura"),
        SUPPORT_TAB("support")
    }

    /**
     * These lateinit fields are read in onCreate, so they must be assigned before it runs or
     * access throws.
     */
    lateinit var orientationLocker: OrientationLocker
    lateinit var binding: LivePersonBinding
    lateinit var keyboardDetector: KeyboardDetector
    lateinit var livePersonPresenter: LivePersonPresenter
    /**
     * Written only by setState and read by onPrepareOptionsMenu, so the end-chat item stays hidden
     * until a ChatEnabled state with endChatEnabled arrives.
     */
    private var endChatVisible = false

    override fun createInjector(applicationInjectionComponent: AppInjectionComponent): ComponentBuilder<LivePersonActivity> =
        (applicationInjectionComponent as ApplicationComponent).newActivityComponentBuilder(
            LivePersonActivityModule(this)
        )

    /**
     * Uses replace, so each call swaps out any fragment already in the host container.
     */
    override fun showFragment(fragment: Fragment) {
        supportFragmentManager.commit {
            replace(Ids.live_person_chat_host, fragment, "LivePersonChat_Tag")
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LivePersonBinding.inflate(layoutInflater)
        // The detecting frame becomes the content root, with the binding's root as its child, so
        // it measures the whole screen.
        val keyboardLayout = KeyboardLayout(keyboardDetector, this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // The activity itself receives keyboard callbacks, which the LivePersonView type it
        // implements must accept.
        keyboardDetector.setListener(this)
        keyboardLayout.addView(binding.root)
        setContentView(keyboardLayout)
        setSupportActionBar(findViewById<Toolbar>(Ids.action_bar))

        supportActionBar?.title = getString(StringResources.novum_brand_name)

        orientationLocker.setActivity(this)

        showBackButton = true
        setupActionBar(null, true)

        // Retry runs the presenter's action for the error shown, on the chat it already follows.
        binding.errorView.setFirstButtonOnClick {
            livePersonPresenter.retry()
        }

        // Attaching comes last, after the views exist, so the presenter can call setState or
        // showFragment right away; the extra is null when the intent lacks it.
        livePersonPresenter.attach(
            this,
            intent.getStringExtra("source_feature")
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Clearing first keeps a recreated menu from holding the end-chat item twice.
        menu.clear()
        menu.add(
            Menu.NONE,
            Ids.supportchat_menu_button_end,
            0,
            StringResources.customer_care_finish_chat_button_text
        )
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            Ids.supportchat_menu_button_end -> {
                livePersonPresenter.endChatAndClose()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Foreground is cleared before super.onPause, while onResume sets it only after
     * super.onResume.
     */
    override fun onPause() {
        livePersonPresenter.setForeground(false)
        super.onPause()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The item is added in onCreateOptionsMenu, and the icon is reset to 0 so it shows as
        // text.
        menu.findItem(Ids.supportchat_menu_button_end).apply {
            setIcon(0)
            setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_WITH_TEXT or MenuItem.SHOW_AS_ACTION_ALWAYS)
            isVisible = endChatVisible
        }

        return true
    }

    override fun onResume() {
        super.onResume()
        livePersonPresenter.setForeground(true)
    }

    override fun setState(loadingState: LivePersonState) {
        // Each state shows just its view, so Loading shows the loading view and hides the chat
        // host and the error view.
        binding.livePersonChatHost.isVisible = loadingState is LivePersonState.ChatEnabled
        binding.loadingView.isVisible = loadingState is LivePersonState.Loading
        binding.errorView.isVisible = loadingState is LivePersonState.Error
        // ChatEnabled with endChatEnabled false, or any other state, leaves the item hidden.
        endChatVisible =
            loadingState is LivePersonState.ChatEnabled && loadingState.endChatEnabled
        // This makes the system rerun onPrepareOptionsMenu so the new flag takes effect.
        invalidateOptionsMenu()
        // The error text and reference are set again on each Error state, so a new errorReference
        // replaces the old one.
        if (loadingState is LivePersonState.Error) {
            binding.errorView.apply {
                setFeedbackType(1)
                setFeedbackTitle(getString(StringResources.support_topic_error_title))
                setFeedbackSubtitle(getString(StringResources.support_topic_error_message))
                setFeedbackFirstButtonText(getString(StringResources.generic_retry))
                setFeedbackErrorReference(loadingState.errorReference)
                h()
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
