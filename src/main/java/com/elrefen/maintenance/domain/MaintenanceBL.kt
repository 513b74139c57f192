/*
 * Keeps maintenance info current while the app is in the foreground. Each refresh from the
 * repository gets tweak overrides for general, the first five navigable sections, profile and
 * login, and the result is published to a value subject. After each refresh a delayed job is
 * dispatched with a randomized interval, and its callback schedules the next refresh, forming a
 * polling loop that stops once the app goes to the background. Navigable sections arrive
 * asynchronously from a flow and decide which tab tweak maps to which section key.
 */
package com.elrefen.maintenance.domain

import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.deferred.ExecutionStrategy
import com.elrefen.deferred.Promise
import com.elrefen.deferred.onDone
import com.elrefen.lifecycle.AppToBackgroundListener
import com.elrefen.lifecycle.AppToForegroundListener
import com.elrefen.maintenance.data.MaintenanceRepository
import com.elrefen.storage.tweaks.domain.TweakId
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import unnamed.ApplicationScope
import unnamed.BackgroundObserver
import unnamed.FlowOperators
import unnamed.GeneralMaintenance
import unnamed.GetNavigableSections
import unnamed.JobResultSink
import unnamed.LifecycleProvider
import unnamed.MaintenanceFlag
import unnamed.MaintenanceInfo
import unnamed.OnStartCallback
import unnamed.RandomGenerator
import unnamed.TweakRepository
import unnamed.ValueSubject

internal class MaintenanceBL(
  private val applicationCoroutineScope: ApplicationScope,
  private val maintenanceRepository: MaintenanceRepository,
  private val tweakRepository: TweakRepository,
  private val lifecycleProvider: LifecycleProvider,
  private val jobDispatcher: JobResultSink,
  private val randomGenerator: RandomGenerator,
  private val getNavigableSections: GetNavigableSections
) {

  /**
   * Receives each tweak-adjusted info, and only from applyTweakOverrides.
   */
  private val maintenanceInfoSubject = ValueSubject<MaintenanceInfo>()
  /**
   * While null, no tab tweak applies and the all-sections check is false, so general is never
   * forced.
   */
  var navigableSections: List<MaintenanceSection>? = null

  /**
   * While false, scheduleRefresh does nothing, which is what ends the polling loop.
   */
  private var isInForeground: Boolean = false
  /**
   * Non-null while a delayed refresh job is pending.
   */
  private var refreshPromise: Promise<Void, Throwable, Void>? = null
  /**
   * True from the start of a repository refresh until its second completion handler runs.
   */
  private var isRefreshing: Boolean = false

  /**
   * The flag must be set before scheduleRefresh, which returns early when not in the foreground.
   */
  private val appToForegroundListener = AppToForegroundListener {
    isInForeground = true
    scheduleRefresh()
  }

  private val appToBackgroundListener = AppToBackgroundListener { isInForeground = false }

  /**
   * Follows the navigable sections, and the app's foreground and background, from construction on.
   */
  init {
    listenNavigableSections()
    with(lifecycleProvider.getLifecycle()) {
      addObserver(OnStartCallback { appToForegroundListener.onAppToForeground() })
      addObserver(BackgroundObserver { appToBackgroundListener.onAppToBackground() })
    }
  }

  /**
   * b must be non-null. An absent section gets a new flag built from b. Example: with no "login"
   * entry and b = true, "login" is added with isOverridden true, and other keys are kept.
   */
  private fun applySectionFlag(info: MaintenanceInfo, tabName: String, b: Boolean?): MaintenanceInfo {
      val maintenanceFlag: MaintenanceFlag = info.sections[tabName] ?: MaintenanceFlag(b!!, null, null, null)
      val overriddenMaintenanceFlag: MaintenanceFlag = maintenanceFlag.copy(isOverridden = b!!)
      return info.copy(sections = info.sections + (tabName to overriddenMaintenanceFlag))
  }

  /**
   * Returns info unchanged when no section exists at that index, the section has no key, or the
   * tweak has no value.
   */
  private fun applySectionTweak(info: MaintenanceInfo, id: TweakId, sectionSupplier: MaintenanceSection?): MaintenanceInfo {
      if(sectionSupplier == null) {
          return info
      }
      val section: String = sectionSupplier.key() ?: return info
      return tweakRepository.getTweakValue(id).map { bool ->
          applySectionFlag(info, section, bool)
      }.orElse(info)
  }

  /**
   * Steps run in a fixed order: general tweak, tabs by index 0 to 4, profile, login, then the
   * all-sections check. So with a general tweak of false and every section overridden, general
   * still ends true.
   */
  private fun applyTweakOverrides(info: MaintenanceInfo) {

      val result = info
              .let {
                  tweakRepository.getTweakValue(TweakId.MAINTENANCE_MODE_GENERAL).map { bool ->
                      applyGeneralFlag(info, bool!!)
                  }.orElse(info)
              }
              .let {
                  applySectionTweak(it, TweakId.MAINTENANCE_MODE_TAB_1, navigableSections?.getOrNull(0))
              }
              .let {
                  applySectionTweak(it, TweakId.MAINTENANCE_MODE_TAB_2, navigableSections?.getOrNull(1))
              }
              .let {
                  applySectionTweak(it, TweakId.MAINTENANCE_MODE_TAB_3, navigableSections?.getOrNull(2))
              }
              .let {
                  applySectionTweak(it, TweakId.MAINTENANCE_MODE_TAB_4, navigableSections?.getOrNull(3))
              }
              .let {
                  applySectionTweak(it, TweakId.MAINTENANCE_MODE_TAB_5, navigableSections?.getOrNull(4))
              }
              .let {
                  tweakRepository.getTweakValue(TweakId.MAINTENANCE_MODE_PROFILE).map { bool ->
                      applySectionFlag(it, "profile", bool)
                  }.orElse(it)
              }
              .let {
                  tweakRepository.getTweakValue(TweakId.MAINTENANCE_MODE_LOGIN).map { bool ->
                      applySectionFlag(it, "login", bool)
                  }.orElse(it)
              }
              .let {
                  // When every navigable section is under maintenance, the whole app is
                  if(navigableSections?.all { b -> it.sections[b.key()]?.isOverridden == true } == true) {
                      // This replaces whatever the general tweak set.
                      applyGeneralFlag(it, true)
                  } else {
                      it
                  }
              }

      maintenanceInfoSubject.onNext(result)
  }

  private fun scheduleRefresh() {
    // Runs only in foreground and only when no refresh or refresh job is pending, so repeated
    // foreground events never stack jobs.
    if (!isInForeground || isRefreshing || refreshPromise != null) return
    // Set before calling refresh so foreground events during the refresh return early.
    isRefreshing = true
    maintenanceRepository.refresh()
        .onDone(ExecutionStrategy.Local.Immediate) { applyTweakOverrides(it) }
        .onDone(ExecutionStrategy.Local.Immediate) {
            isRefreshing = false
            // Comes from the repository result, not the overridden copy. Example: a random draw of
            // 12 with minIntervalSeconds 60 gives 72000 ms.
            val pollingConfig = it.general.pollingConfig
            // Minimum interval plus a random extra, in seconds
            val delay = TimeUnit.SECONDS.toMillis(
                (randomGenerator.nextInt(pollingConfig.randomIntervalSeconds) + pollingConfig.minIntervalSeconds).toLong()
            )
            val jobConfig = JobConfig.withDelay(delay).config
            // The tag is placed on every polling job dispatched here.
            jobConfig.tag = MAINTENANCE_FETCH_JOB_TAG_KEY
            refreshPromise = jobDispatcher.dispatch(jobConfig) {
                // Cleared before rescheduling, since scheduleRefresh returns early while it is
                // non-null.
                refreshPromise = null
                scheduleRefresh()
            }
        }
  }


  /**
   * Collects on the application scope. Empty lists are filtered out, so they never reach the
   * collector.
   */
  private fun listenNavigableSections() {
    applicationCoroutineScope.launch {
      FlowOperators.transform(getNavigableSections.invoke())
          .filter { it.isNotEmpty() }
          .collect(NavigableSectionsCollector(this@MaintenanceBL))
    }
  }

  private companion object {
    const val MAINTENANCE_FETCH_JOB_TAG_KEY = "MainenanceInfoChecker"
    /**
     * Copies general with inMaintenance set and leaves the sections map untouched.
     */
    fun applyGeneralFlag(info: MaintenanceInfo, bool: Boolean): MaintenanceInfo {
        val current: MaintenanceInfo = info
        val general: GeneralMaintenance = current.general
        val result = current.copy(general = general.copy(inMaintenance = bool))
        return result
    }
  }
}
