/*
 * Connects a maintenance screen to the repository's content stream. onCreate stores the view,
 * target and title, replaces any earlier subscription, then logs the view. Each emitted content
 * either renders the view plainly or fills in its header, on the main thread. The callback reads
 * the target, isViewReady and title fields, so later changes to them affect content that arrives
 * afterwards.
 */
package com.elrefen.maintenance.ui.presenter

import com.elrefen.maintenance.domain.MaintenanceTarget
import com.elrefen.statistics.analytics.MaintenanceTracker
import unnamed.CallbackObserver
import unnamed.DefaultThreadScheduler
import unnamed.MaintenanceDependencies
import unnamed.MaintenanceView
import unnamed.ResourceProvider
import unnamed.ThreadScheduler
import unnamed.UiSchedulers

internal class MaintenancePresenter(
    private val dependencies: MaintenanceDependencies,
    private val tracker: MaintenanceTracker,
    private val resourceProvider: ResourceProvider,
    threadScheduler: DefaultThreadScheduler
) {

  private val threadScheduler: ThreadScheduler = threadScheduler

  private var subscription: CallbackObserver? = null
  var view: MaintenanceView? = null

  private var target: MaintenanceTarget? = null
  private var isViewReady: Boolean = false
  private var pendingRender: Boolean = false
  private var title: String? = ""

  fun onCreate(view: MaintenanceView, target: MaintenanceTarget?, title: String?) {

    this.view = view
    this.isViewReady = true

    this.target = target
    this.title = title

    // A screen created again leaves no observer on the view it had before.
    subscription?.dispose()
    subscription = dependencies.component
        .maintenanceRepository
        .observe()
        .observeOn(UiSchedulers.mainThread())
        .subscribe { content ->
          val header = content.header
          val currentTarget = this.target

          // The generic header applies only when the screen has no target; a screen with a target
          // uses its own section and ignores the generic header.
          val isGeneralHeaderPresented = currentTarget == null && header.isGeneric
          val isTargetHeaderPresented = currentTarget != null && content.contains(currentTarget)

          // Nothing to fill in for this screen: render now, or once the view is ready
          if (!isGeneralHeaderPresented && !isTargetHeaderPresented) {
            if (isViewReady) {
              view.render()
            } else {
              pendingRender = true
            }
            return@subscribe
          }

          if (isGeneralHeaderPresented) {
            header.title?.let {
              view.setTitle(it)
              // Keeps the shown title so the presenter holds the latest text rather than the one
              // passed to onCreate.
              this.title = it
            }
            header.subtitle?.let {
              view.setSubtitle(it)
            }
          } else if (isTargetHeaderPresented) {
            // Sections are looked up by the target's key; if no section matches, each lookup
            // yields null and nothing is set, leaving the earlier title and subtitle visible.
            content.sections[target?.key()]?.let { maintenanceSection ->
              maintenanceSection.title?.let {
                view.setTitle(it)
                this.title = it
              }
            }
            content.sections[target?.key()]?.let { maintenanceSection ->
              maintenanceSection.subtitle?.let {
                view.setSubtitle(it)
              }
            }
            content.sections[target?.key()]?.let {
              it.description?.let {
                view.setDescription(it)
              }
            }
          }
        }

    // Runs once per onCreate, not per emission, with a null key when there is no target.
    tracker.trackFeedbackView(target?.key())
  }

}
