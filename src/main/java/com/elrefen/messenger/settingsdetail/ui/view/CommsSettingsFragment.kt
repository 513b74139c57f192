/*
 * Android fragment that shows the marketing and service communications switches and implements the
 * presenter's view interface. onViewCreated finds the rows and switches and registers itself as
 * their listener. It then assigns itself to presenter.view and asks the presenter to load. The
 * presenter calls back into the show methods to set switch state, descriptions and visibility.
 * User toggles go through onCheckedChanged, which queues a setting update job, refreshes the
 * description through the presenter and sends analytics. A retry view is inflated from a stub on
 * the first load error and reused afterwards.
 */
package com.elrefen.messenger.settingsdetail.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.lordalin.mistica.feedback.error.LoadErrorFeedbackView
import com.lordalin.mistica.list.ListRowView
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.messenger.core.preferences.BasePreferenceFragment
import com.elrefen.messenger.settings.data.api.domain.MarketingCommsSettingDTO
import com.elrefen.messenger.settings.data.api.domain.ServiceCommsSettingDTO
import com.elrefen.messenger.settings.domain.SettingData
import com.elrefen.messenger.settingsdetail.ui.presenter.CommsSettingsPresenter
import com.elrefen.messenger.settingsdetail.ui.presenter.CommsSettingsPresenter.CommsSettingsView
import javax.inject.Inject
import unnamed.AnalyticsEvent2
import unnamed.Clock
import unnamed.ComponentBuilder
import unnamed.DisposableResource
import unnamed.FragmentComponent
import unnamed.FragmentModule
import unnamed.Ids
import unnamed.InjectableActivity
import unnamed.LayoutResources
import unnamed.ResultConsumer
import unnamed.RowClickListener
import unnamed.ServiceResultConsumer
import unnamed.SettingUpdateJob
import unnamed.StringResources

class CommsSettingsFragment : BasePreferenceFragment(),
    CommsSettingsView, CompoundButton.OnCheckedChangeListener {

    /**
     * Must be injected before onViewCreated, which dereferences it.
     */
    @Inject
    lateinit var presenter: CommsSettingsPresenter

    private lateinit var marketingCommsRow: ListRowView
    private lateinit var marketingCommsSwitch: SwitchCompat
    private lateinit var serviceCommsRow: ListRowView
    private lateinit var serviceCommsSwitch: SwitchCompat
    private lateinit var commsDivider: View
    /**
     * Null until showRetry first inflates the stub; the inflated view is kept here because a
     * ViewStub can be inflated only once.
     */
    private var retry: LoadErrorFeedbackView? = null
    private lateinit var retryStub: ViewStub
    private lateinit var marketingCommsInfoUrl: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(LayoutResources.comms_settings_fragment, container, false)

    override fun onViewCreated(
        root: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(root, savedInstanceState)
        marketingCommsRow = root.findViewById(Ids.marketingCommsRow)
        marketingCommsRow.setOnClickListener(RowClickListener(marketingCommsRow, 0))
        // The row's action view is cast directly, so a layout whose row holds another widget would
        // throw ClassCastException here.
        marketingCommsSwitch =
            marketingCommsRow.actionView as SwitchCompat
        serviceCommsRow = root.findViewById(Ids.serviceCommsRow)
        serviceCommsRow.setOnClickListener(RowClickListener(serviceCommsRow, 0))
        serviceCommsSwitch =
            serviceCommsRow.actionView as SwitchCompat
        commsDivider = root.findViewById(Ids.commsDivider)
        marketingCommsInfoUrl = root.findViewById(Ids.marketingCommsInfoUrl)
        // Listeners are added only after the switches are found; the show methods detach them
        // while they set isChecked.
        marketingCommsSwitch.setOnCheckedChangeListener(this)
        serviceCommsSwitch.setOnCheckedChangeListener(this)
        retryStub = root.findViewById(Ids.retry)
        // The view is set before the load starts, since the presenter's callbacks dereference its
        // lateinit view.
        presenter.view = this
        presenter.showNotificationsSettings()
    }

    override fun showMarketingComms(
        enabled: Boolean,
        onInfoUrlClick: (() -> Unit)?
    ) {
        // Detaching first stops onCheckedChanged from treating this programmatic update as a user
        // toggle, which would save the setting again and send analytics.
        marketingCommsSwitch.setOnCheckedChangeListener(null)
        marketingCommsSwitch.isChecked = enabled
        marketingCommsSwitch.setOnCheckedChangeListener(this)
        // The row becomes visible only once the presenter has a setting for it.
        marketingCommsRow.visibility = View.VISIBLE
        // Without a URL the info link's listener and visibility are not touched.
        if (onInfoUrlClick != null) {
            marketingCommsInfoUrl.setOnClickListener {
                onInfoUrlClick()
            }
            marketingCommsInfoUrl.visibility = View.VISIBLE
        }
    }

    override fun showMarketingCommsGeneralDescription() {
        // Each description string takes the brand name as its format argument.
        marketingCommsRow.setDescription(getString(StringResources.settings_marketing_comms_description,
            getString(StringResources.novum_brand_name)))
    }

    override fun showActivateMarketingCommsDescription() {
        marketingCommsRow.setDescription(getString(StringResources.settings_marketing_comms_description_active,
            getString(StringResources.novum_brand_name)))
    }

    override fun showDeactivateMarketingCommsDescription() {
        marketingCommsRow.setDescription(getString(StringResources.settings_marketing_comms_description_deactive,
            getString(StringResources.novum_brand_name)))
    }

    override fun showServiceComms(enabled: Boolean) {
        // Detached for the same reason as the marketing switch.
        serviceCommsSwitch.setOnCheckedChangeListener(null)
        serviceCommsSwitch.isChecked = enabled
        serviceCommsSwitch.setOnCheckedChangeListener(this)
        serviceCommsRow.visibility = View.VISIBLE
    }

    override fun showActivateServiceCommsDescription() {
        serviceCommsRow.setDescription(getString(StringResources.settings_service_comms_description_active,
            getString(StringResources.novum_brand_name)))
    }

    override fun showDeactivateServiceCommsDescription() {
        serviceCommsRow.setDescription(getString(StringResources.settings_service_comms_description_deactive,
            getString(StringResources.novum_brand_name)))
    }

    override fun showCommsDivider() {
        commsDivider.visibility = View.VISIBLE
    }

    override fun showRetry() {
        val currentRetry = retry
        if (currentRetry == null) {
            // inflate replaces the stub in the hierarchy, and a second call would throw, which is
            // why the result is cached in retry.
            val inflatedRetry = retryStub.inflate() as LoadErrorFeedbackView
            inflatedRetry.visibility = View.VISIBLE
            inflatedRetry.setDescription(getString(StringResources.settings_error))
            // Goes through presenter.view, which is this fragment once onViewCreated has run.
            inflatedRetry.setButtonClickListener {
                presenter.view.hideRetry()
                presenter.showNotificationsSettings()
            }
            retry = inflatedRetry
        } else {
            currentRetry.visibility = View.VISIBLE
        }
    }

    override fun hideRetry() {
        // Does nothing if the retry view was never inflated.
        retry?.visibility = View.GONE
    }

    /**
     * Both switches share this listener. It does not fire when showMarketingComms or
     * showServiceComms sets isChecked, as they detach it first.
     */
    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // The button is matched against the two switches; any other button is ignored.
        when (buttonView) {
            marketingCommsSwitch -> {
                val commsUseCase = presenter.marketingModule.useCase
                val timestamp = Clock.currentTimeMillis()
                val data: SettingData = MarketingCommsSettingDTO(isChecked)
                // The DTO carries the time of the toggle into the update job.
                data.timestamp = timestamp
                val settingsUpdater = commsUseCase.repository.updater
                val deferred = settingsUpdater.deferredFactory.create()
                // The job runs on the updater's executor and completes deferred, whose result then
                // goes to the consumer attached below.
                settingsUpdater.jobExecutor.execute(
                    JobConfig.DEFAULT,
                    SettingUpdateJob(settingsUpdater, data, "marketingComms", deferred, 3)
                )
                deferred.then(ResultConsumer(commsUseCase, 1))
                // The description follows the new switch state at once, without waiting for the
                // save to finish.
                presenter.showMarketingDescription(isChecked)
                presenter.analytics.tracker.track(
                    AnalyticsEvent2(
                        "comms_notifications",
                        if (isChecked) {
                            "commercial_comms_switch_on"
                        } else {
                            "commercial_comms_switch_off"
                        },
                        null,
                        12
                    )
                )
                // The other setting comes from the cached current settings and counts as off when
                // none are cached; turning marketing on with nothing cached reports (false, true).
                val isServiceCommsEnabled = presenter.notificationsUseCase.getCurrentSettings()?.serviceComms
                    ?.enabled ?: false
                // The argument order is (service, marketing), which the service branch mirrors.
                presenter.analytics.trackCommsSettings(
                    isServiceCommsEnabled,
                    isChecked
                )
            }
            serviceCommsSwitch -> {
                val commsUseCase = presenter.serviceModule.useCase
                val timestamp = Clock.currentTimeMillis()
                val data: SettingData = ServiceCommsSettingDTO(isChecked)
                data.timestamp = timestamp
                val settingsUpdater = commsUseCase.repository.updater
                val deferred = settingsUpdater.deferredFactory.create()
                settingsUpdater.jobExecutor.execute(
                    JobConfig.DEFAULT,
                    SettingUpdateJob(settingsUpdater, data, "serviceComms", deferred, 3)
                )
                // Service results use their own consumer type, unlike the marketing branch.
                deferred.then(ServiceResultConsumer(commsUseCase))
                presenter.showServiceDescription(isChecked)
                presenter.analytics.tracker.track(
                    AnalyticsEvent2(
                        "comms_notifications",
                        if (isChecked) {
                            "services_comms_switch_on"
                        } else {
                            "services_comms_switch_off"
                        },
                        null,
                        12
                    )
                )
                // Read the same way as in the marketing branch, defaulting to false.
                val isMarketingCommsEnabled = presenter.notificationsUseCase
                    .getCurrentSettings()?.marketingComms?.enabled ?: false
                presenter.analytics.trackCommsSettings(
                    isChecked,
                    isMarketingCommsEnabled
                )
            }
        }
    }

    override fun onDestroyView() {
        (presenter.pendingSubscription as DisposableResource).dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        screenTransitionController.trackScreen(com.elrefen.commons.analytics.Screen.COMMS_NOTIFICATIONS)
    }

    /**
     * The hosting activity's component must implement ComponentFactory, or this cast fails.
     */
    override fun buildInjectionComponent(ioCActivity: InjectableActivity):
        ComponentBuilder<CommsSettingsFragment> =
        (ioCActivity.component as ComponentFactory)
            .createComponent(FragmentModule(this))

    interface ComponentFactory {
        fun createComponent(fragmentModule: FragmentModule): FragmentComponent
    }
}
