/*
 * Shows a confirmation screen for a support topic that carries a diagnostic workflow, letting the
 * user either start the diagnostic or open the topic's help content. onCreate reads the topic from
 * the launching intent and closes the screen at once when the topic or its diagnostic data is
 * missing. Both click listeners hand their work to the injected router, passing values captured
 * once in onCreate.
 */
package com.elrefen.support.area.ui.view

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.elrefen.commons.analytics.Screen
import com.elrefen.support.R
import com.elrefen.support.area.ui.viewmodels.SupportTopicViewModel
import com.lordalin.platform.commons.compat.getSerializableCompat
import javax.inject.Inject
import unnamed.AppInjectionComponent
import unnamed.BaseActivity

class TopicDiagnosticConfirmationActivity : BaseActivity() {

    companion object {
        /**
         * Key under which the launcher must put a serializable SupportTopicViewModel; onCreate
         * reads it back with this same key and class.
         */
        const val SUPPORT_TOPIC_EXTRA = "TopicDiagnosticConfirmationActivity.support_topic_extra"

        const val DEFAULT_CODE = 0
    }

    @Inject
    lateinit var presenter: TopicDiagnosticConfirmationPresenter

    @Inject
    lateinit var router: TopicDiagnosticConfirmationRouter

    /**
     * Builds this screen's injection subcomponent; the cast throws ClassCastException if the app
     * component is not an ActivityComponent.
     */
    override fun createInjector(appInjectionComponent: AppInjectionComponent) =
            (appInjectionComponent as ActivityComponent).plus(
                    TopicDiagnosticConfirmationModule(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_topic_diagnostic_confirmation)

        val topic = intent.getSerializableCompat(SUPPORT_TOPIC_EXTRA, SupportTopicViewModel::class.java)
        val diagnosticData = topic?.diagnosticWorkflowData

        // finish() does not stop the rest of onCreate, so the return is needed; past this check
        // both topic and diagnosticData are non-null for the listeners below.
        if (topic == null || diagnosticData == null) {
            finish()
            return
        }

        // The toolbar has to be installed as the support action bar before supportActionBar is
        // used for the title.
        val toolbar = findViewById<Toolbar>(R.id.action_bar)
        setSupportActionBar(toolbar)

        setUpActionBar(true, false)
        // The title goes through the action bar, which the toolbar now is; set on the toolbar, the
        // window title would replace it after onCreate.
        supportActionBar?.title = topic.title

        findViewById<TextView>(R.id.tv_description).text =
                getString(R.string.ticketing_topic_diagnostic_confirmation_description)

        findViewById<Button>(R.id.btn_start_diagnostic).setOnClickListener {
            router.showDiagnostic(diagnosticData)
        }

        findViewById<TextView>(R.id.tv_help).setOnClickListener {
            router.startSupportTopicInternalActivity(topic.id, topic.title, topic.codename)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the diagnostic or help screen tracks the screen
        // again.
        screenTracker().trackScreen(Screen.SUPPORT_AREA_FAQ_DECISION)
    }
}
