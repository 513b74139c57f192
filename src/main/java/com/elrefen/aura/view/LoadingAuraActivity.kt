/*
 * Reads three string extras, then starts the assistant either at once from a saved configuration
 * or after an asynchronous configuration request, and hands failures to the presenter's error
 * screen. The activity finishes itself on every path: right away when a saved configuration
 * exists, otherwise in the always callback after either success or error.
 */
package com.elrefen.aura.view

import android.os.Bundle
import com.elrefen.aura.R
import com.elrefen.deferred.ExecutionScope
import com.elrefen.deferred.always
import com.elrefen.deferred.error
import com.elrefen.deferred.onDone
import javax.inject.Inject
import unnamed.AuthRequest
import unnamed.Injector
import unnamed.LoadingAuraActivityComponent
import unnamed.LoadingAuraPresenter
import unnamed.LoginContextHolder
import unnamed.AppInjectionComponent

class LoadingAuraActivity : AuthRequest() {

    @Inject lateinit var presenter: LoadingAuraPresenter

    override fun createInjector(appInjectionComponent: AppInjectionComponent): Injector<*> = (appInjectionComponent as
            LoadingComponentFactory).createLoadingAuraComponent(LoginContextHolder(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.loading_aura_activity)
        // Missing extras come back as null and are passed on unchanged to the presenter.
        val auraIntent = intent.getStringExtra("aura_intent_extra")
        val auraEntity = intent.getStringExtra("aura_entity_extra")
        val titleExtra = intent.getStringExtra("title_extra")
        // presenter is lateinit, so it must already be injected when this runs, or reading it
        // throws.
        val savedConversation = presenter.getAssistantConfigSaved()
        if (savedConversation != null) {
            presenter.startAura(savedConversation, auraIntent, auraEntity, titleExtra)
            finish()
        } else {
            // All three callbacks run in a UI scope bound to this activity, and startAura receives
            // the configuration that the request delivers.
            presenter.requestConversationConfig().onDone(ExecutionScope.Ui.ActivityBound(this)) {
                presenter.startAura(it, auraIntent, auraEntity, titleExtra)
            }.error(ExecutionScope.Ui.ActivityBound(this)) {
                // Forwards the same three extras so that the error path keeps what was originally
                // asked for; finish still follows through always.
                presenter.sendErrorScreen(auraIntent, auraEntity, titleExtra)
            }.always(ExecutionScope.Ui.ActivityBound(this)) { _, _, _ ->
                finish()
            }
        }
    }

    interface LoadingComponentFactory {
        fun createLoadingAuraComponent(target: LoginContextHolder): LoadingAuraActivityComponent
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
