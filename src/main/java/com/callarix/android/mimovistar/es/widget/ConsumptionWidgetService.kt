/*
 * Refreshes a consumption home-screen widget from a background IntentService. Each intent reads
 * the stored customer data, asks a contact presenter for the line's contact data, and then asks a
 * consumption presenter for data or mobile consumption, depending on which widget type is active.
 * Results come back into this class, which acts as the view for both presenters. Consumption is
 * only requested from onContactLoaded after contactResult is set, so every widget update combines
 * the consumption response with that contact result. API errors are reported to the widget and may
 * also open a dialog in MainActivity.
 */
package com.callarix.android.mimovistar.es.widget

import android.app.Activity
import android.app.IntentService
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.callarix.android.mimovistar.es.R
import com.callarix.android.mimovistar.es.analytics.AnalyticsManager
import com.callarix.android.mimovistar.es.domain.errors.ApiErrorMapper
import com.callarix.android.mimovistar.es.domain.presenters.ConsumptionPresenter
import com.callarix.android.mimovistar.es.domain.presenters.ConsumptionPresenterImpl
import com.callarix.android.mimovistar.es.domain.presenters.TextPresenter
import com.callarix.android.mimovistar.es.domain.presenters.ContactPresenterImpl
import com.callarix.android.mimovistar.es.utils.Logger
import com.callarix.android.mimovistar.es.utils.ConsumptionRepository
import com.callarix.android.mimovistar.es.data.api.ApiRequest
import com.callarix.android.mimovistar.es.notifications.NotificationHelper
import com.callarix.android.mimovistar.es.presentation.MainActivity
import com.callarix.android.mimovistar.es.presentation.MiMovistarApp
import com.callarix.android.mimovistar.es.presentation.models.ApiResult
import com.callarix.android.mimovistar.es.presentation.models.consumption.ConsumptionDetailResult
import com.callarix.android.mimovistar.es.presentation.models.consumption.ConsumptionMobileResult
import com.callarix.android.mimovistar.es.presentation.models.consumption.ConsumptionResult
import com.callarix.android.mimovistar.es.presentation.models.contact.ContactResult
import com.callarix.android.mimovistar.es.presentation.models.issues.CustomerIssueListData
import com.callarix.android.mimovistar.es.presentation.models.line.CustomerData
import com.callarix.android.mimovistar.es.presentation.models.line.PukLineResult
import com.callarix.android.mimovistar.es.presentation.views.widget.ContactView
import com.callarix.android.mimovistar.es.presentation.views.widget.ConsumptionView

class ConsumptionWidgetService :
    IntentService("ConsumptionWidgetService"), ContactView, ConsumptionView {

    /**
     * Both presenters are rebuilt on every onHandleIntent, and they receive this service as their
     * view.
     */
    private var consumptionPresenter: ConsumptionPresenter? = null
    private var contactPresenter: TextPresenter? = null
    /**
     * Read at the start of each intent. A null value means no stored line and ends the run with
     * error -3.
     */
    private var consumptionData: CustomerData? = null
    /**
     * Set only by onContactLoaded and never cleared. The consumption callbacks skip the widget
     * update while it is null.
     */
    private var contactResult: ContactResult? = null
    /**
     * Created only at the end of onHandleIntent, after the requests have been started. onApiError
     * reaches it through a safe call, so the clear is skipped while it is still null.
     */
    private var cache: AnalyticsManager? = null

    /**
     * Binding is refused, so the service is driven only by started intents.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        Logger.debug("$TAG notification create")
        // On API 26 and later the service runs in the foreground under a notification with id
        // Integer.MAX_VALUE. stopNotification removes it behind the same version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            startForeground(
                Integer.MAX_VALUE, NotificationHelper.buildNotification(
                    getString(R.string.bgs_title),
                    applicationContext
                )
            )
        super.onCreate()
    }

    /**
     * Reads the stored line data and starts loading the contacts of that line
     */
    override fun onHandleIntent(intent: Intent?) {
        Logger.debug("$TAG start")

        consumptionData = ConsumptionRepository.getCustomerData(applicationContext)
        consumptionPresenter = ConsumptionPresenterImpl(this@ConsumptionWidgetService)
        contactPresenter = ContactPresenterImpl(this@ConsumptionWidgetService)
        // The stored line number doubles as the msisdn for the contact request.
        val token: String? = consumptionData?.getLineNumber()
        if (token != null) {
            Logger.debug("$TAG call service")

            WidgetHelper.callService(applicationContext)
            requestContact(
                0,
                token
            )
        } else {
            Logger.debug("$TAG error")

            // Error code -3 marks that no customer data is stored.
            WidgetHelper.showError(applicationContext, -3)
        }
        cache = AnalyticsManager(application)
    }


    override fun requestDataConsumption(widgetId: Int, msisdn: String?, muUserId: String?, htlnId: String?, planType: String?, preOrPhs: Boolean) {
        // The widgetId argument is ignored, and 0 is always forwarded. The same holds for the
        // three request methods below.
        consumptionPresenter?.requestDataConsumption(0, msisdn, muUserId, htlnId, planType, preOrPhs)
    }

    fun requestWidgetDataConsumption(widgetId: Int, msisdn: String?, muUserId: String?, htlnId: String?, planType: String?, preOrPhs: Boolean) {
        consumptionPresenter?.requestWidgetDataConsumption(0, msisdn, muUserId, htlnId, planType, preOrPhs)
    }

    override fun requestMobileConsumption(widgetId: Int, msisdn: String?, planType: String?, preOrPhs: Boolean) {
        consumptionPresenter?.requestMobileConsumption(0, msisdn, planType, preOrPhs)
    }

    fun requestWidgetMobileConsumption(widgetId: Int, msisdn: String?, planType: String?, preOrPhs: Boolean) {
        consumptionPresenter?.requestWidgetMobileConsumption(0, msisdn, planType, preOrPhs)
    }

        /**
         * The widget is redrawn only when a contact result exists, but the foreground notification
         * is stopped in both cases.
         */
        override fun onDataConsumptionLoaded(widgetId: Int, response: ConsumptionResult) {
        if (contactResult != null)
            WidgetHelper.updateWidget(applicationContext, response, contactResult!!)

        stopNotification()
    }

    private fun stopNotification(){
        Logger.debug("$TAG notification stop")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            // Passing true also removes the notification that was shown in onCreate.
            stopForeground(true)
    }

    override fun onWidgetDataConsumptionLoaded(widgetId: Int, response: ConsumptionResult) {
        if (contactResult != null)
            WidgetHelper.updateWidget(applicationContext, response, contactResult!!)
        stopNotification()
    }

    /**
     * These empty overrides exist only to satisfy the view interfaces, because this service has no
     * screen of its own.
     */
    override fun onLoadFinished() {
    }

    override fun showLoading() {
    }

    override fun openIssueDetail(reference: String?, category: String?) {
    }

    override fun openIssueCategory(reference: String?, category: String?) {
    }

    override fun onMobileConsumptionLoaded(widgetId: Int, response: ConsumptionMobileResult) {
        if (contactResult != null)
            WidgetHelper.updateWidget(applicationContext, response, contactResult!!)
        stopNotification()
    }

    override fun onPukLineLoaded(pukResult: PukLineResult) {
    }

    override fun hideLoading(widgetId: Int) {
    }

    /**
     * This path behaves like onMobileConsumptionLoaded: it updates only when contactResult is
     * present and always stops the notification.
     */
    override fun onWidgetMobileConsumptionLoaded(widgetId: Int, response: ConsumptionMobileResult) {
        Logger.debug("$TAG start")

        if (contactResult != null)
            WidgetHelper.updateWidget(applicationContext, response, contactResult!!)
        stopNotification()
    }

    override fun onApiError(result: ApiResult, api: ApiRequest) {
        // The mapped code only decides the dialog branch. The widget itself receives
        // result.getCode() unmapped.
        val code: Int = ApiErrorMapper.toErrorCode(result)
        // For mapped codes -1, -2 and -7, the analytics cache is cleared and a dialog is
        // attempted. For example, -7 sets mobileError to true, so the dialog shows
        // getDescription() instead of getMessage(). Any other code shows only the widget error.
        when (code) {
                -1,
            -7,
            -2 -> {
                cache?.clear()

                showApiError(result, code == -7)
            }
        }

        WidgetHelper.showError(applicationContext, result.getCode())
        stopNotification()
    }

    override fun onCustomerIssuesLoaded(result: CustomerIssueListData) {
    }

    override fun onConsumptionDetailLoaded(widgetId: Int, response: ConsumptionDetailResult) {
    }

    override fun onMobileConsumptionRequested(widgetId: Int, msisdn: String?, planType: String?, preOrPhs: Boolean) {
    }

    /**
     * A null result, or a foreground activity that is not MainActivity, means no dialog is shown.
     */
    private fun showApiError(result: ApiResult?, mobileError: Boolean) {
        if (result != null) {
            val activity: MainActivity? = getMainActivity()
            if (activity != null)
                if (!mobileError)
                    activity.showErrorDialog(message = result.getMessage())
                else
                    activity.showErrorDialog(message = result.getDescription())
        }
    }

    private fun getMainActivity(): MainActivity? {
        // This yields null if the application is not a MiMovistarApp or currentActivity is some
        // other activity. That is what limits showApiError to MainActivity.
        val app: MiMovistarApp? = applicationContext as? MiMovistarApp
        val activity: Activity? = app?.currentActivity
        if (activity is MainActivity)
            return activity
        else
            return null
    }

        /**
         * Starts loading the contact data of the customer's line
         */
        override fun requestContact(widgetId: Int, msisdn: String?) {
            // A null msisdn is sent as an empty string.
            contactPresenter?.requestContact(widgetId, msisdn ?: "")
        }

        override fun onContactLoaded(widgetId: Int, response: ContactResult) {
            contactResult = response
            // The data widget check wins when both checks hold. If neither holds, no consumption
            // is requested, and stopNotification is not reached from this path.
            if (ConsumptionWidget.isWidgetWithData(applicationContext)) {
                // Arguments are passed positionally: the customer id goes into msisdn, the user id
                // into muUserId, and the line number into htlnId. Missing values become empty
                // strings, and preOrPhs is always true.
                requestWidgetDataConsumption(
                    0,
                    consumptionData?.getCustomerId() ?: "",
                    consumptionData?.getUserId() ?: "",
                    consumptionData?.getLineNumber() ?: "",
                    consumptionData?.getPlanType() ?: "",
                    true
                )
            } else if (ConsumptionWidget.isWidgetMobile(applicationContext)) {
                requestWidgetMobileConsumption(
                    0,
                    consumptionData?.getLineNumber() ?: "",
                    consumptionData?.getPlanType() ?: "",
                    true
                )
            }
        }

    companion object {
        /**
         * This prefix is put on every Logger message from this service.
         */
        private const val TAG = "WIDGET ::"
    }
}
