package com.elrefen.support.area.ui.view

import android.app.Activity
import android.content.Intent
import com.elrefen.support.area.data.DiagnosticWorkflowData
import com.elrefen.support.supportflow.domain.SupportFlowType
import com.elrefen.support.supportflow.ui.view.SupportFlowActivity
import unnamed.ComponentBuilder

/** The graph that gives the diagnostic confirmation screen its component. */
interface ActivityComponent {
    fun plus(module: TopicDiagnosticConfirmationModule): ComponentBuilder<TopicDiagnosticConfirmationActivity>
}

/** Carries the diagnostic confirmation screen into its graph. */
class TopicDiagnosticConfirmationModule(val activity: TopicDiagnosticConfirmationActivity)

/** The screen's presenter; the screen holds it but asks nothing of it. */
class TopicDiagnosticConfirmationPresenter

/** Where the diagnostic confirmation screen's buttons lead. */
class TopicDiagnosticConfirmationRouter(private val activity: Activity) {

    /**
     * The diagnostic runs as the ticketing flow with the topic's ticketing context as its prefilled
     * selections; the flow's diagnostic step opens the diagnostics screen.
     */
    fun showDiagnostic(diagnosticData: DiagnosticWorkflowData) {
        activity.startActivity(
            SupportFlowActivity.createIntent(activity, diagnosticData.ticketingContext, SupportFlowType.TICKETING_FLOW)
        )
    }

    /** Opens the topic's own answer in the support topic screen. */
    fun startSupportTopicInternalActivity(id: String?, title: String, codename: String?) {
        activity.startActivity(
            Intent(activity, SupportTopicActivity::class.java)
                .putExtra("SupportTopicActivity.support_topic", id)
                .putExtra("SupportTopicActivity.support_topic_faq", codename)
                .putExtra("SupportTopicActivity.support_topic_title", title)
        )
    }
}
