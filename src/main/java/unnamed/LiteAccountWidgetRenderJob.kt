/*
 * Turns a widget load result into a widget update. Errors go to the presenter's error renderer,
 * and a loaded value picks a layout by its runtime type. Every rendering branch builds a fresh
 * view set from widget.createWidget(). It then applies button styles, sets the number line, hides
 * error views, shows one content container and fills its texts. Last, it sets the open-app intent,
 * clears loading and hands the views to widgetProvider.updateWidget. The intent factory and
 * settings navigator come from the presenter and are shared by all branches.
 */
package unnamed

import android.view.View
import com.elrefen.accountwidget.data.ColorData
import com.elrefen.accountwidget.ui.LiteAccountWidgetProvider
import unnamed.ResultWrapper.ResultError
import unnamed.ResultWrapper.ResultValue
import unnamed.R.id.balance_amount_text_normal
import unnamed.R.id.balance_amount_text_normal_units
import unnamed.R.id.balance_amount_text_warning
import unnamed.R.id.balance_amount_text_warning_units
import unnamed.R.id.balance_container
import unnamed.R.id.balance_title_text
import unnamed.R.id.extra_charges_amount_text_normal
import unnamed.R.id.extra_charges_amount_text_normal_units
import unnamed.R.id.extra_charges_amount_text_warning
import unnamed.R.id.extra_charges_amount_text_warning_units
import unnamed.R.id.extra_charges_container
import unnamed.R.id.extra_charges_title_text
import unnamed.R.id.footer_container
import unnamed.R.id.last_updated_text
import unnamed.R.id.progress_amount_text
import unnamed.R.id.progress_container
import unnamed.R.id.progress_subtitle_text
import unnamed.R.id.progress_title_text
import unnamed.R.id.progress_unit_type_text
import unnamed.R.id.reload_button
import unnamed.R.id.unlimited_container
import unnamed.R.id.unlimited_date_text
import unnamed.R.id.unlimited_text
import unnamed.R.id.unlimited_title_text
import unnamed.R.id.without_limit_amount_text
import unnamed.R.id.without_limit_container
import unnamed.R.id.without_limit_unit_type_text

fun renderResult(
    result: ResultWrapper<WidgetError, Any?>,
    presenter: LiteAccountWidgetPresenter,
    widgetProvider: LiteAccountWidgetProvider,
    widget: WidgetFactory,
) {
    // Errors return early, so no layout is built from a failed result.
    if (result is ResultError) {
        LiteAccountWidgetPresenter.renderError(presenter, widgetProvider, widget, result.value)
        return
    }
    // A result that is neither an error nor a value throws instead of leaving the widget
    // untouched.
    if (result !is ResultValue) throw UnexpectedStateException()

    val widgetItem = result.value
    // Both are read once up front; the intent factory builds the tap target, and the navigator is
    // passed to setMsisdn in every branch.
    val liteAccountWidgetIntentFactory = presenter.intentFactory
    val contextHolder = presenter.settingsNavigator

    // A counter has a nested when, so every counter subtype needs its own branch.
    // Unknown types throw instead of rendering.
    when (widgetItem) {
        is WidgetModelBase -> when (widgetItem) {
            is ProgressCounterWidget -> {
                with(widget.createWidget()) {
                    // Shared opening steps: styles, number line and reload button, then error
                    // views are hidden so they do not show beside the counter.
                    applyErrorButtonStyles()
                    setMsisdn(widgetItem.msisdn, contextHolder)
                    setReloadButton()
                    hideErrorViews()

                    setViewVisibility(progress_container, View.VISIBLE)
                    setTextViewText(progress_title_text, widgetItem.title)
                    // The title text is set and then hidden, so progress counters carry it but
                    // never display it.
                    setViewVisibility(progress_title_text, View.GONE)
                    setTextViewText(progress_amount_text, widgetItem.amount)
                    setTextViewText(progress_unit_type_text, widgetItem.amountUnitType)
                    // The subtitle row is visible only for a non-null subtitle; with null it is
                    // GONE and the text set below is null.
                    setViewVisibility(progress_subtitle_text,
                        if (widgetItem.subtitle != null) View.VISIBLE else View.GONE)
                    setTextViewText(progress_subtitle_text, widgetItem.subtitle)

                    // Every branch ends with these three steps; updateWidget comes last so the
                    // pushed views hold every change made above.
                    setOpenAppIntent(widgetItem.accountUrl, liteAccountWidgetIntentFactory)
                    setLoading(isLoading = false)
                    widgetProvider.updateWidget(this)
                }
            }
            is UnlimitedCounterWidget -> {
                with(widget.createWidget()) {
                    applyErrorButtonStyles()
                    setMsisdn(widgetItem.msisdn, contextHolder)
                    // This branch always shows the footer with the date.
                    val lastUpdated = WidgetInfoHeaders.timeText(widgetItem.lastUpdated)
                    // Unlike the other branches, this one wires the reload button itself instead
                    // of calling setReloadButton, passing hideError as true and both trailing
                    // arguments as null.
                    setRefreshIntent(viewId = reload_button, hideError = true, null, null)
                    setViewVisibility(footer_container, View.VISIBLE)
                    setViewVisibility(reload_button, View.VISIBLE)
                    // The shared last-updated text is hidden, and the time text made from
                    // lastUpdated goes into unlimited_date_text instead.
                    setViewVisibility(last_updated_text, View.GONE)
                    setViewVisibility(unlimited_date_text, View.VISIBLE)
                    setTextViewText(unlimited_date_text, lastUpdated)
                    // Error views are hidden after the footer setup here, but in the other
                    // branches right after the reload button; in both cases this happens before
                    // the content container is shown.
                    hideErrorViews()

                    setViewVisibility(unlimited_container, View.VISIBLE)
                    // The title is shown explicitly, unlike in the progress branch, which hides
                    // its title.
                    setViewVisibility(unlimited_title_text, View.VISIBLE)
                    setTextViewText(unlimited_title_text, widgetItem.title)
                    setTextViewText(unlimited_text, widgetItem.unlimitedText)

                    setOpenAppIntent(widgetItem.accountUrl, liteAccountWidgetIntentFactory)
                    setLoading(isLoading = false)
                    widgetProvider.updateWidget(this)
                }
            }
            is WithoutLimitCounterWidget -> {
                with(widget.createWidget()) {
                    applyErrorButtonStyles()
                    setMsisdn(widgetItem.msisdn, contextHolder)
                    setReloadButton()
                    hideErrorViews()

                    // Only the amount and unit are filled; this counter sets no title.
                    setViewVisibility(without_limit_container, View.VISIBLE)
                    setTextViewText(without_limit_amount_text, widgetItem.amount)
                    setTextViewText(without_limit_unit_type_text, widgetItem.amountUnitType)

                    setOpenAppIntent(widgetItem.accountUrl, liteAccountWidgetIntentFactory)
                    setLoading(isLoading = false)
                    widgetProvider.updateWidget(this)
                }
            }
        }
        is BalanceWidget -> with(widget.createWidget()) {
            applyErrorButtonStyles()
            setMsisdn(widgetItem.msisdn, contextHolder)
            setReloadButton()
            hideErrorViews()

            setViewVisibility(balance_container, View.VISIBLE)
            setTextViewText(balance_title_text, widgetItem.title)
            // Both the normal and the warning text ids are passed, along with the colour that
            // ColorData.fromValue maps from amountColor.key. Which of the two pairs gets used is
            // decided inside setBalanceViews.
            setBalanceViews(
                amount = widgetItem.amount,
                amountUnitType = widgetItem.amountUnitType,
                amountDescription = ColorData.fromValue(widgetItem.amountColor.key),
                amountNormal = balance_amount_text_normal,
                amountUnitsNormal = balance_amount_text_normal_units,
                amountWarning = balance_amount_text_warning,
                amountUnitsWarning = balance_amount_text_warning_units
            )

            setOpenAppIntent(widgetItem.accountUrl, liteAccountWidgetIntentFactory)
            setLoading(isLoading = false)
            widgetProvider.updateWidget(this)
        }

        is ExtraChargesWidget -> with(widget.createWidget()) {
            applyErrorButtonStyles()
            setMsisdn(widgetItem.msisdn, contextHolder)
            setReloadButton()
            hideErrorViews()

            // Same steps as the balance branch, but with the extra charges container and its own
            // four amount ids.
            setViewVisibility(extra_charges_container, View.VISIBLE)
            setTextViewText(extra_charges_title_text, widgetItem.title)
            setBalanceViews(
                amount = widgetItem.amount,
                amountUnitType = widgetItem.amountUnitType,
                amountDescription = ColorData.fromValue(widgetItem.amountColor.key),
                amountNormal = extra_charges_amount_text_normal,
                amountUnitsNormal = extra_charges_amount_text_normal_units,
                amountWarning = extra_charges_amount_text_warning,
                amountUnitsWarning = extra_charges_amount_text_warning_units
            )

            setOpenAppIntent(widgetItem.accountUrl, liteAccountWidgetIntentFactory)
            setLoading(isLoading = false)
            widgetProvider.updateWidget(this)
        }

        // No widget data: shown as the empty placeholder error, which also clears loading.
        null -> LiteAccountWidgetPresenter.renderError(presenter, widgetProvider, widget, EmptyPlaceholder.INSTANCE)

        else -> throw UnexpectedStateException()
    }
}
