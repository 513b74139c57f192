/*
 * Shows a list of support subtopics taken from a SupportTopicViewModel passed in the launching
 * intent under SUPPORT_MAIN_TOPIC. onCreate reads that model, rejects it when it has no subtopics,
 * sets a fixed screen title on the toolbar and fills a vertical RecyclerView with one
 * SupportSubtopicRenderer per subtopic. Tapping a subtopic asks the injected
 * OpenSupportSectionActionCommandFactory for a command for that subtopic and runs it straight
 * away. The injected fields are first read in onCreate after super.onCreate, so they must be
 * filled by then.
 */
package com.elrefen.support.area.ui.view

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lordalin.platform.commons.compat.getSerializableCompat
import com.pedrogomez.renderers.RVRendererAdapter
import com.elrefen.support.R
import com.elrefen.support.area.ui.viewmodels.SupportTopicViewModel
import javax.inject.Inject
import unnamed.ActivityModule
import unnamed.AppInjectionComponent
import unnamed.ComponentBuilder
import unnamed.InjectionActivity
import unnamed.ItemRendererBuilder
import unnamed.ListItemCollection
import unnamed.OpenSupportSectionActionCommandFactory
import unnamed.SupportAreaTopicDividerItemDecoration
import unnamed.SupportSubtopicRenderer
import unnamed.SupportSubtopicsActivityInjectionActivityComponent

class SupportSubtopicsActivity : InjectionActivity() {

    @Inject
    lateinit var openSupportSectionActionCommandFactory: OpenSupportSectionActionCommandFactory

    @Inject
    lateinit var supportAreaTopicDividerItemDecoration: SupportAreaTopicDividerItemDecoration

    /**
     * The cast throws ClassCastException unless the application component also implements
     * SupportSubtopicsActivityInjectionActivityComponent.
     */
    override fun createInjector(appInjectionComponent: AppInjectionComponent): ComponentBuilder<out SupportSubtopicsActivity> =
        (appInjectionComponent as SupportSubtopicsActivityInjectionActivityComponent).subtopicsActivityBuilder(ActivityModule(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.support_subtopics_activity)

        // A missing or wrongly typed extra makes the !! throw NullPointerException. Inside run,
        // subtopics refers to the model's property.
        intent.getSerializableCompat(
            SUPPORT_MAIN_TOPIC,
            SupportTopicViewModel::class.java
        )!!.run {

            // A null list and an empty list both end here, before any view is set up, so the
            // screen never shows an empty list.
            if (subtopics.isNullOrEmpty()) {
                throw IllegalStateException("SupportSubtopicsActivity must be started with subtopics != null or empty")
            }

            // Title and toolbar
            val screenTitle = getString(R.string.support_area_title)
            findViewById<Toolbar>(R.id.action_bar).apply {
                setTitle(screenTitle)
                setToolbar(this)
            }
            // The home button raised by this call is handled in onOptionsItemSelected.
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            findViewById<RecyclerView>(R.id.support_area_subtopics_rv).apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                addItemDecoration(supportAreaTopicDividerItemDecoration)
                adapter = RVRendererAdapter(
                    ItemRendererBuilder<SupportTopicViewModel>().apply {
                        // A single prototype renderer serves every row. Each tap creates a fresh
                        // command for the tapped subtopic and executes it.
                        withPrototype(SupportSubtopicRenderer { subTopic ->
                            openSupportSectionActionCommandFactory.create(subTopic).execute()
                        })
                        // Every SupportTopicViewModel item maps to SupportSubtopicRenderer, so the
                        // list uses a single row type.
                        bind(SupportTopicViewModel::class.java, SupportSubtopicRenderer::class.java)
                    },
                    ListItemCollection(subtopics),
                    RVRendererAdapter.SelectionMode.NONE
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                // finish runs right after onNavigateUp, so this screen closes whatever
                // onNavigateUp returns.
                onNavigateUp()
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    companion object {
        /**
         * Callers put the serializable SupportTopicViewModel under this key.
         */
        const val SUPPORT_MAIN_TOPIC = "SupportSubtopicsActivity.support_main_topic"
    }
}
