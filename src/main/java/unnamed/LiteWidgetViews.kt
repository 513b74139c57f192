/*
 * Each function adds no logic of its own. It passes its receiver first, then its own arguments
 * unchanged and in the same order, and returns whatever the matching static returns.
 */
package unnamed

import com.elrefen.accountwidget.data.ColorData

// LiteAccountWidgetUpdater's statics as the extensions of the lite widget's views that
// LiteAccountWidgetRenderJob calls.

fun PackageRemoteViews.applyErrorButtonStyles() = LiteAccountWidgetUpdater.applyErrorButtonStyles(this)

fun PackageRemoteViews.setMsisdn(msisdn: String?, settingsIntent: ContextHolder5) =
    LiteAccountWidgetUpdater.setMsisdn(this, msisdn, settingsIntent)

fun PackageRemoteViews.setReloadButton() = LiteAccountWidgetUpdater.setReloadButton(this)

fun PackageRemoteViews.hideErrorViews() = LiteAccountWidgetUpdater.hideErrorViews(this)

fun PackageRemoteViews.setRefreshIntent(viewId: Int, hideError: Boolean, buttonCopy: String?, title: String?) =
    LiteAccountWidgetUpdater.setRefreshIntent(this, viewId, hideError, buttonCopy, title)

fun PackageRemoteViews.setOpenAppIntent(accountUrl: String, intentFactory: IntentFactory) =
    LiteAccountWidgetUpdater.setOpenAppIntent(this, accountUrl, intentFactory)

fun PackageRemoteViews.setLoading(isLoading: Boolean) = LiteAccountWidgetUpdater.setLoading(this, isLoading)

/**
 * The four Int values go through as the two normal values, then the two warning values. All are
 * plain Int, so a swapped order here would compile and silently mix them up.
 */
fun PackageRemoteViews.setBalanceViews(
    amount: String,
    amountUnitType: String,
    amountDescription: ColorData,
    amountNormal: Int,
    amountUnitsNormal: Int,
    amountWarning: Int,
    amountUnitsWarning: Int
) = LiteAccountWidgetUpdater.setBalanceViews(
    this, amount, amountUnitType, amountDescription, amountNormal, amountUnitsNormal, amountWarning, amountUnitsWarning
)
