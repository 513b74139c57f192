package unnamed

/**
 * The widget model that AccountWidgetRenderer.renderCounter draws for a fetched counter of the line:
 * a counter without an amount shows its text in place of one (unlimited), one with progress data
 * its amount over a progress bar, and any other its amount alone.
 */
fun CounterData.toCounterWidget(lastUpdated: Long, msisdn: String, accountUrl: String): WidgetModelBase {
    val shownAmount = amount
    val progress = progressData
    return when {
        shownAmount == null -> UnlimitedCounterWidget(lastUpdated, msisdn, accountUrl, title, textWhenNotAmount, billingDate?.date)
        progress != null -> ProgressCounterWidget(
            lastUpdated, msisdn, accountUrl, title, shownAmount.name, shownAmount.value, amountDescription, subtitle,
            progress.progress.toInt(), progress.color, progress.footerText, billingDate?.date
        )
        else -> WithoutLimitCounterWidget(lastUpdated, msisdn, accountUrl, title, shownAmount.name, shownAmount.value)
    }
}
