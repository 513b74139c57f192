/*
 * Drives the widget configuration screen. It inflates a data-bound progress list and binds the
 * view model's line and widget-type lists to two adapters. It also swaps feedback error views in
 * and out of an error container as view-model flags change. In onCreateView it sets a cancelled
 * result carrying the widget id and reads the type and background from the fragment arguments. It
 * then either starts fetching subscriptions or finishes when no account is logged in. The back
 * callback goes from the type step to the line step, or closes the screen. The lateinit view model
 * and adapters must be assigned before onCreateView, which uses them at once.
 */
package com.elrefen.accountwidget.ui

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.lordalin.mistica.feedback.screen.view.FeedbackScreenView
import com.elrefen.accountwidget.domain.NativeWidgetBackground
import com.elrefen.accountwidget.domain.NativeWidgetType
import com.elrefen.commons.analytics.Screen
import com.elrefen.commons.ui.BaseFragment
import java.util.ArrayList
import unnamed.AccountWidgetSettingsViewModel
import unnamed.LayoutResourceIds
import unnamed.LocalizedActivity
import unnamed.PhoneLineSubscriptionAdapter
import unnamed.ProgressListBinding
import unnamed.StringRes
import unnamed.ValueSink
import unnamed.WidgetTypeAdapter
import unnamed.RecyclerViewExtensionsKt.setupVerticalList

class AccountWidgetSettingsFragment : BaseFragment() {

    /**
     * Implemented by the hosting activity's presenter; buildInjectionComponent casts the presenter
     * to this and asks it for the fragment's component.
     */
    interface FragmentComponentProvider {
        fun buildComponent(): FragmentInjectionComponent
    }

    companion object {
        /**
         * Shown as the error reference on the retry feedback view.
         */
        private const val RETRY_ERROR_CODE = "#W001"
        /**
         * Shown as the error reference on the no-mobile-lines feedback view.
         */
        private const val NO_LINES_ERROR_CODE = "#W002"
        /**
         * Argument key holding a NativeWidgetType constant name; it is read with valueOf, so the
         * stored text must match a constant exactly.
         */
        private const val NATIVE_WIDGET_TYPE_KEY = "native_widget_type_key"
        private const val OPENED_FROM_WIDGET_KEY = "opened_from_widget_key"
        /**
         * Argument key holding a NativeWidgetBackground constant name, read the same way as the
         * type key.
         */
        private const val NATIVE_WIDGET_BACKGROUND_KEY = "native_widget_background_key"
    }

    /**
     * Null until setupBinding runs; the error callbacks use binding?.let, so they do nothing while
     * no binding exists.
     */
    private var binding: ProgressListBinding? = null
    lateinit var viewModel: AccountWidgetSettingsViewModel
    lateinit var linesAdapter: PhoneLineSubscriptionAdapter
    lateinit var typesAdapter: WidgetTypeAdapter

    /**
     * Both flags share one errorContainer: a flag turning true adds its feedback view, and any
     * notification that fails the check calls removeAllViews. That clears whatever view the other
     * flag added as well.
     */
    private fun bindErrors() {
        viewModel.hasLineError.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding?.let {
                    val errorContainer = it.errorContainer
                    // The isAdded and context checks come before requireContext and getString,
                    // which throw when the fragment is not attached.
                    if (viewModel.hasLineError.get() && isAdded && context != null) {
                        val feedbackView = FeedbackScreenView(requireContext()).apply {
                            setFeedbackType(1)
                            setFeedbackTitle(getString(StringRes.account_widget_settings_error_title))
                            setFeedbackSubtitle(getString(StringRes.account_widget_settings_error_subtitle))
                            setFeedbackErrorReference(RETRY_ERROR_CODE)
                            setFeedbackFirstButtonText(getString(StringRes.generic_retry))
                            setFeedbackSecondButtonText(getString(StringRes.cancel))
                            setFeedbackSecondButtonAsLink(true)
                            // Retry re-runs the subscription fetch, while the link-style second
                            // button closes the screen with a null argument.
                            setFirstButtonOnClick {
                                viewModel.fetchSubscriptions()
                            }
                            setSecondButtonOnClick {
                                viewModel.closeScreen(null)
                            }
                        }

                        errorContainer.addView(feedbackView)
                    } else {
                        errorContainer.removeAllViews()
                    }
                }
            }
        })

        viewModel.hasNoMobileLinesError.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding?.let {
                    val errorContainer = it.errorContainer
                    if (viewModel.hasNoMobileLinesError.get() && isAdded && context != null) {
                        val feedbackView = FeedbackScreenView(requireContext()).apply {
                            setFeedbackType(1)
                            setFeedbackTitle(getString(StringRes.account_widget_settings_no_accounts_error_title))
                            setFeedbackErrorReference(NO_LINES_ERROR_CODE)
                            setFeedbackFirstButtonText(getString(StringRes.account_widget_settings_no_accounts_error_button))
                            setFeedbackSecondButtonText(getString(StringRes.cancel))
                            setFeedbackSecondButtonAsLink(true)
                            // The first button opens the mobile lines screen, and the second
                            // clears only this error through the view model.
                            setFirstButtonOnClick {
                                viewModel.openMobileLines()
                            }
                            setSecondButtonOnClick {
                                viewModel.cancelNoMobileLinesError()
                            }
                        }
                        errorContainer.addView(feedbackView)
                    } else {
                        errorContainer.removeAllViews()
                    }
                }
            }
        })
    }

    /**
     * Sets up both RecyclerViews as vertical lists. On every change it then submits a new
     * ArrayList copy of the observable list, so each adapter gets its own list instance rather
     * than the live one.
     */
    private fun bindPhonebooks() {
        binding?.run {
            setupVerticalList(linesItems)
            linesItems.adapter = linesAdapter
            setupVerticalList(typesItems)
            typesItems.adapter = typesAdapter
        }

        viewModel.subscriptionItems.addOnListChangedCallback(LinesListChangedListener { list ->
            linesAdapter.submitList(ArrayList(list))
        })

        viewModel.widgetTypeItems.addOnListChangedCallback(TypesListChangedListener { list ->
            typesAdapter.submitList(ArrayList(list))
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // setupBinding must run before bindPhonebooks and bindErrors, because both read binding.
        setupBinding(inflater, container)
        bindPhonebooks()
        bindErrors()

        // This is null only when the activity, its intent or the extras are missing. When the
        // extra itself is absent, the value is INVALID_APPWIDGET_ID rather than null.
        val appWidgetId = activity?.intent?.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        // These two extras are used only for the analytics call below.
        val initialTrackingSource = activity?.intent?.extras?.getString("extra_widget_button_copy")
        val widgetTileCopy = activity?.intent?.extras?.getString("extra_widget_title")

        val resultValue = Intent().apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        }

        // Setting RESULT_CANCELED first means that backing out or any early finish reports a
        // cancelled configuration for this widget id, unless a result is set again later.
        activity?.setResult(Activity.RESULT_CANCELED, resultValue)

        if (appWidgetId == null) {
            activity?.finish()
        } else {
            // A missing argument falls back to DEFAULT, but a stored name that matches no constant
            // makes valueOf throw IllegalArgumentException.
            val widgetType = NativeWidgetType.valueOf(
                arguments?.getString(NATIVE_WIDGET_TYPE_KEY, NativeWidgetType.DEFAULT.toString()) ?: NativeWidgetType.DEFAULT.toString()
            )

            val widgetBackground = NativeWidgetBackground.valueOf(
                arguments?.getString(NATIVE_WIDGET_BACKGROUND_KEY, NativeWidgetBackground.REGULAR.toString())
                    ?: NativeWidgetBackground.REGULAR.toString()
            )

            // The background is assigned before the login check, while the type and widget id are
            // assigned only when an account is logged in.
            viewModel.widgetBackground = widgetBackground

            // Tracks the line-choice event only when the launch carried a non-empty button copy;
            // the title extra may still be null.
            if (!initialTrackingSource.isNullOrEmpty()) {
                viewModel.widgetAnalytics.trackChoosePhoneLineWidget(widgetTileCopy, initialTrackingSource, false)
            }

            if (viewModel.hasLoggedAccount()) {
                viewModel.nativeWidgetType = widgetType
                viewModel.widgetId = appWidgetId
                viewModel.fetchSubscriptions()
            } else {
                Toast.makeText(requireContext(), StringRes.account_widget_not_logged_in_toast, Toast.LENGTH_LONG).show()
                requireActivity().finish()
            }
        }

        // Back closes the screen when the line step is already visible or when exactly one
        // subscription exists. Otherwise it returns to the line step, restores the step-one title
        // and tracks the select-line screen. For example, on the type step with three lines, back
        // shows the line list again.
        activity?.onBackPressedDispatcher?.addCallback {
            val isLineStepVisible = viewModel.isLineStepVisible

            if (isLineStepVisible.get() || viewModel.subscriptionItems.size == 1) {
                viewModel.closeScreen(null)
            } else {
                viewModel.title.set(viewModel.resourceProvider.getString(StringRes.account_widget_settings_step1_title))
                isLineStepVisible.set(true)
                viewModel.screenTransitionController.trackScreen(Screen.WIDGET_ACTIVATION_SELECT_LINE)
            }
        }

        // binding was assigned by setupBinding at the start of this method.
        return binding!!.root
    }

    private fun setupBinding(inflater: LayoutInflater, container: ViewGroup?) {
        // Inflated without attaching to the container, because the fragment returns the root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, LayoutResourceIds.screen_account_widget_settings_fragment, container, false)
        // Assigned right after inflation so the layout expressions resolve against the injected
        // view model.
        binding?.viewModel = viewModel
    }

    /**
     * Throws ClassCastException if the activity's presenter does not implement
     * FragmentComponentProvider.
     */
    override fun buildInjectionComponent(ioCActivity: LocalizedActivity): ValueSink<AccountWidgetSettingsFragment> =
        FragmentComponentProvider::class.java.cast(ioCActivity.presenter).buildComponent()

    interface FragmentInjectionComponent : ValueSink<AccountWidgetSettingsFragment>
}
